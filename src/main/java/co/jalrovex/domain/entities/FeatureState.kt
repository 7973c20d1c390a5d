/*
 * Models the state of one feature area as a sealed hierarchy. Each variant except Unknown pairs a
 * feature enum value with a visibility flag and a caption, so a when over FeatureState can cover
 * every case without an else branch.
 */
package co.jalrovex.domain.entities

/**
 * Subclasses override visible and caption, so the data-class equals and copy treat them as their
 * own constructor properties.
 */
sealed class FeatureState(
    open val visible: Boolean,
    open val caption: String,
) {
    /**
     * Unknown carries no feature value, only the shared visibility and caption.
     */
    data class Unknown(
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)

    data class Home(
        val feature: HomeFeature,
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)

    data class News(
        val feature: NewsFeature,
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)

    data class Profile(
        val feature: ProfileFeature,
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)

    data class Reports(
        val feature: ReportsFeature,
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)

    data class Settings(
        val feature: SettingsFeature,
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)

    data class Help(
        val feature: HelpFeature,
        override val visible: Boolean,
        override val caption: String,
    ) : FeatureState(visible, caption)
}
