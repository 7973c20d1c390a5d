/*
 * A LinearLayout overlay that lists contracts through an Epoxy controller and opens and closes
 * with a circular reveal. Its presenter comes from a Moxy delegate nested under a parent delegate.
 * init must supply that parent delegate and a Toothpick scope before the delegate is first used,
 * because the lazy delegate reads parentDelegate and providePresenter reads scope. Taps on a
 * contract or on the add button go to the presenter and then dismiss the overlay. The presenter
 * pushes the contract list, the selection and the add-button visibility back through the
 * HomeContractsView methods.
 */
package co.jalrovex.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContractEntity
import co.jalrovex.iks.R
import co.jalrovex.presentation.homecontract.HomeContractsPresenter
import co.jalrovex.presentation.homecontract.HomeContractsView
import co.jalrovex.ui.contracts.adapter.ContractsItemDecoration
import co.jalrovex.ui.home.adapter.ContractsController
import com.airbnb.epoxy.EpoxyRecyclerView
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import toothpick.Scope
import kotlin.math.pow
import kotlin.math.sqrt

class HomeContractsWidget : LinearLayout, HomeContractsView {

    /**
     * Each constructor inflates the layout right after super, so the lazy view lookups below find
     * their children.
     */
    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initLayout(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initLayout(context)
    }

    /**
     * Filled through the generated presenters binder once the delegate created in init binds. It
     * is lateinit, so reading it before then throws.
     */
    @InjectPresenter
    lateinit var presenter: HomeContractsPresenter

    private lateinit var scope: Scope
    private lateinit var parentDelegate: MvpDelegate<*>

    /**
     * Tapping a contract reports its id to the presenter and then closes the overlay.
     */
    private val controller by lazy {
        ContractsController { id ->
            presenter.onContractClicked(id)
            dismiss()
        }
    }

    /**
     * Built on first use, which must come after init has set parentDelegate. The widget's view id,
     * as a string, is the tag under the parent delegate.
     */
    private val mvpDelegate: MvpDelegate<HomeContractsWidget> by lazy {
        MvpDelegate<HomeContractsWidget>(this).apply {
            setParentDelegate(parentDelegate, this@HomeContractsWidget.id.toString())
        }
    }

    /**
     * These lookups resolve on first access, which happens inside initLayout after inflation.
     */
    private val rvContracts: EpoxyRecyclerView by lazy { findViewById(R.id.rvContracts) }
    private val btnAdd: ImageView by lazy { findViewById(R.id.btnAdd) }
    private val ivClose: ImageView by lazy { findViewById(R.id.ivClose) }
    private val llContracts: LinearLayout by lazy { findViewById(R.id.llContracts) }
    private val viewBackground: View by lazy { findViewById(R.id.viewBackground) }

    /**
     * Moxy calls this when it needs a presenter instance. It reads scope, so it only works after
     * init.
     */
    @ProvidePresenter
    fun providePresenter(): HomeContractsPresenter = scope.getInstance(HomeContractsPresenter::class.java)

    /**
     * Both fields are stored before onCreate and onAttach, because the mvpDelegate initializer and
     * providePresenter read them.
     */
    fun init(parentDelegate: MvpDelegate<*>, scope: Scope) {
        this.scope = scope
        this.parentDelegate = parentDelegate

        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

    /**
     * Delegate state is saved before detaching. This assumes init has already run, since the first
     * access to mvpDelegate needs parentDelegate.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
    }

    private fun initLayout(context: Context) {
        // Passing attachToRoot as true makes the layout's views children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_home_contracts, this, true)

        rvContracts.setController(controller)
        rvContracts.layoutManager = LinearLayoutManager(context)
        rvContracts.addItemDecoration(
            ContractsItemDecoration(
                dividerHeight = context.resources.getDimensionPixelSize(R.dimen.divider_height),
                bgColor = ContextCompat.getColor(context, R.color.colorWhite),
                dividerColor = ContextCompat.getColor(context, R.color.colorDivider),
                context = context,
            )
        )

        // The button stays hidden until the presenter calls showAddContractsButton(true).
        btnAdd.invisible()
        btnAdd.setOnClickListener {
            presenter.onContractAddClicked()
            dismiss()
        }
        // The background and the close icon both dismiss without telling the presenter.
        viewBackground.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
    }

    override fun setContracts(contracts: List<ContractEntity>) {
        controller.setContracts(contracts)
    }

    override fun setContractSelected(id: Int?) {
        controller.selectedContractId = id
    }

    override fun showAddContractsButton(show: Boolean) {
        if (show) {
            btnAdd.visible()
        } else {
            btnAdd.invisible()
        }
    }

    /**
     * Remembers the point of the last show or hide, so dismiss can collapse toward it. A value of
     * 0 counts as no point recorded.
     */
    private var lastRevealPositionX = 0
    private var lastRevealPositionY = 0

    /**
     * Circular animation from provided point
     */
    fun show(x: Int, y: Int) {
        lastRevealPositionX = x
        lastRevealPositionY = y

        // The view's diagonal, so the circle covers the whole view from any origin inside it. For
        // example, a 300×400 px view gives 500.
        val finalRadius = sqrt((measuredHeight.toDouble().pow(2) + measuredWidth.toDouble().pow(2)))

        viewBackground.alpha = 0f
        viewBackground.animate()
            .alpha(1f)
            .setDuration(300)
            .start()

        val revealAnimator =
            ViewAnimationUtils.createCircularReveal(llContracts, x, y, 0f, finalRadius.toFloat())
        revealAnimator.duration = 300
        revealAnimator.interpolator = AccelerateDecelerateInterpolator()
        revealAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The widget turns visible only when the reveal starts, so the list appears
                // already clipped to a zero-radius circle.
                this@HomeContractsWidget.visible()
            }
        })
        revealAnimator.start()
    }

    /**
     * Reverse [show]
     */
    fun hide(x: Int, y: Int) {
        lastRevealPositionX = x
        lastRevealPositionY = y

        // Starts from the same diagonal radius that show uses, so the collapse mirrors the reveal.
        val initialRadius = sqrt((measuredHeight.toDouble().pow(2) + measuredWidth.toDouble().pow(2)))

        viewBackground.animate()
            .alpha(0f)
            .setDuration(300)
            .start()

        val revealAnimator =
            ViewAnimationUtils.createCircularReveal(
                llContracts,
                x,
                y,
                initialRadius.toFloat(),
                0f
            )
        revealAnimator.duration = 300
        revealAnimator.interpolator = AccelerateDecelerateInterpolator()
        revealAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The widget is made invisible only after the circle reaches zero, so the shrink
                // stays on screen.
                this@HomeContractsWidget.invisible()
            }
        })
        revealAnimator.start()
    }

    /**
     * Hide widget
     */
    private fun dismiss() {
        // An instant hide is used when either coordinate is 0. For example, after show(0, 250),
        // dismiss skips the animation.
        if (lastRevealPositionX != 0 && lastRevealPositionY != 0) {
            hide(lastRevealPositionX, lastRevealPositionY)
        } else {
            invisible()
        }
    }

}
