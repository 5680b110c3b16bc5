package app.core

/** What a global search result stands for. */
enum class ContactType { CLIENT, SUPPLIER, INVOICE, VOUCHER }
