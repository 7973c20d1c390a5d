/*
 * Drives the appeal conversation screen. On first attach it subscribes to the topic's messages,
 * turns each update into a titled list of messages in reversed order, and pushes a loading, error
 * or content state to the view. Sending a message runs as a separate one-off stream that clears
 * the input on success. The topic id is injected, and the details subscription is held in a field
 * so that retry and destroy can dispose it.
 */
package co.jalrovex.presentation.appeal

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.mapData
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.usecase.GetTopicMessagesUseCase
import co.jalrovex.domain.usecase.SendAppealMessageUseCase
import co.jalrovex.iks.R
import co.jalrovex.network.error.InputError
import co.jalrovex.network.error.handler.ErrorHandler
import co.jalrovex.presentation.mapper.AppealMessageModelMapper
import co.jalrovex.presentation.models.appeals.AppealDetailsModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AppealPresenter @Inject constructor(
    private val router: FlowRouter,
    private val getTopicMessagesUseCase: GetTopicMessagesUseCase,
    private val sendAppealMessageUseCase: SendAppealMessageUseCase,
    private val messageModelMapper: AppealMessageModelMapper,
    private val resourceManager: ResourceManager,
    private val topicId: PrimitiveWrapper<Int>,
    private val errorHandler: ErrorHandler,
    private val messageNotifier: SystemMessageNotifier
) : BasePresenter<AppealView>() {

    /**
     * Kept apart from disposeOnDestroy so a retry can cancel the previous topic subscription
     * before starting a new one, which is why onDestroy disposes it explicitly.
     */
    private var detailsDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeTopicDetails()
    }

    override fun onDestroy() {
        detailsDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Failures of type InputError produce no message here; any other failure goes through
     * errorHandler to a notifier error.
     */
    fun onSendClicked(message: String) {
        sendAppealMessageUseCase.execute(topicId.value, message)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({
                viewState.clearInput()
            }, {
                if (it !is InputError) {
                    errorHandler.proceed(it) { message -> messageNotifier.error(message) }
                }
            })
            .disposeOnDestroy()
    }

    fun onRetryClicked() {
        observeTopicDetails()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun observeTopicDetails() {
        // Disposing first stops a retry from leaving two subscriptions that both write to the
        // view.
        detailsDisposable?.dispose()
        detailsDisposable = getTopicMessagesUseCase
            .execute(topicId.value)
            .mapData {
                // The title is formatted from the topic id, so id 42 fills the
                // R.string.title_appeal placeholder with "42". The messages are mapped and then
                // reversed, so the last item received is shown first.
                AppealDetailsModel(
                    title = resourceManager.getString(R.string.title_appeal, it.id.toString()),
                    messages = it.messages.map(messageModelMapper::map).reversed()
                )
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe { data ->
                when {
                    // Branch order matters: a present value wins over error and loading, so an
                    // update that carries both a value and an error shows the messages and reports
                    // nothing.
                    data.value != null -> {
                        viewState.showMessages(data.value.messages)
                        viewState.setTitle(data.value.title)
                    }
                    data.error != null -> {
                        // The error is reported through the notifier and the view then switches to
                        // its error state, from which onRetryClicked subscribes again.
                        errorHandler.proceed(data.error) { message -> messageNotifier.error(message) }
                        viewState.showError()
                    }
                    data.isLoading -> viewState.showLoading()
                }
            }
    }
}
