package co.jalrovex.core.ui

/**
 * Enum class containing constants for popup types
 * */
enum class PopupMessageTypeUiEntity {
    /**
     * Each type has matching string, icon and background fields in PopupConfigUiEntity.
     */
    ALERT,
    DONE,
    ERROR,
    INFO
}
