/*
 * Report kinds, grouped as internet, phone, payment and tariff entries.
 */
package co.jalrovex.domain

enum class TypeInfoReport {
    INTERNET_SERVICE,
    INTERNET_TRAFFIC,

    PHONE_REPORT,
    PHONE_NUMBER,

    PAYMENT_SBERBANK,
    PAYMENT_PAY_ONLINE,

    TARIFF
}
