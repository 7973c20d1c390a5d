/*
 * Adds one builder function per Epoxy model type to ModelCollector, so a buildModels block can
 * write errorState { ... } instead of creating and adding models by hand. Each function makes a
 * fresh instance of the underscore-suffixed model class that Epoxy's annotation processor produces
 * for the @EpoxyModelClass type. It then runs the caller's lambda on that instance through its
 * Builder interface and adds the model only after the lambda returns. So every attribute, and the
 * id Epoxy expects, must be set inside the lambda.
 */
package co.jalrovex.ui.global.adapter

import com.airbnb.epoxy.ModelCollector

/**
 * The receiver is typed as the Builder interface, so the lambda can reach only the setters it
 * declares, not the model's other members.
 */
fun ModelCollector.checkbox(modelInitializer: CheckboxEpoxyModelBuilder.() -> Unit) {
    add(CheckboxEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.switch(modelInitializer: SwitchEpoxyModelBuilder.() -> Unit) {
    add(SwitchEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.simpleCheckbox(modelInitializer: SimpleCheckboxEpoxyModelBuilder.() -> Unit) {
    add(SimpleCheckboxEpoxyModel_().apply(modelInitializer))
}

/**
 * value, hint and onClickListener are lateinit in FieldSelectHeaderEpoxyModel, so all three must
 * be set here or binding throws.
 */
fun ModelCollector.fieldSelectHeader(modelInitializer: FieldSelectHeaderEpoxyModelBuilder.() -> Unit) {
    add(FieldSelectHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.selectService(modelInitializer: SelectServiceEpoxyModelBuilder.() -> Unit) {
    add(SelectServiceEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.simplePageLoader(modelInitializer: SimplePageLoaderEpoxyModelBuilder.() -> Unit) {
    add(SimplePageLoaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.simpleLoader(modelInitializer: SimpleLoaderEpoxyModelBuilder.() -> Unit) {
    add(SimpleLoaderEpoxyModel_().apply(modelInitializer))
}

/**
 * Leaving filterValue at its empty default makes the item show the reset icon instead of a filter
 * name.
 */
fun ModelCollector.filterItem(modelInitializer: FilterItemEpoxyModelBuilder.() -> Unit) {
    add(FilterItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.simpleSectionCard(modelInitializer: SimpleSectionCardEpoxyModelBuilder.() -> Unit) {
    add(SimpleSectionCardEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.sectionCard(modelInitializer: SectionCardEpoxyModelBuilder.() -> Unit) {
    add(SectionCardEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.changePasswordCard(modelInitializer: ChangePasswordCardEpoxyModelBuilder.() -> Unit) {
    add(ChangePasswordCardEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.detailsTitle(modelInitializer: DetailsTitleEpoxyModelBuilder.() -> Unit) {
    add(DetailsTitleEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.simpleEmptyState(modelInitializer: SimpleEmptyStateEpoxyModelBuilder.() -> Unit) {
    add(SimpleEmptyStateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.emptyState(modelInitializer: EmptyStateEpoxyModelBuilder.() -> Unit) {
    add(EmptyStateEpoxyModel_().apply(modelInitializer))
}

/**
 * reloadClickListener must be set in this lambda, because the retry button calls it.
 */
fun ModelCollector.errorState(modelInitializer: ErrorStateEpoxyModelBuilder.() -> Unit) {
    add(ErrorStateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.sectionLoading(modelInitializer: SectionLoadingEpoxyModelBuilder.() -> Unit) {
    add(SectionLoadingEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.sectionUnavailable(modelInitializer: SectionUnavailableEpoxyModelBuilder.() -> Unit) {
    add(SectionUnavailableEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.sectionCardWithAmount(modelInitializer: SectionCardWithAmountEpoxyModelBuilder.() -> Unit) {
    add(SectionCardWithAmountEpoxyModel_().apply(modelInitializer))
}
