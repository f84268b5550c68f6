package dashboard

/**
 * The dashboard's floating button opens the contact-support screen: the same screen, title
 * (the contact-us string) and guard as the contact tile and the menu's contact item.
 */
typealias CreateOrderFragment = app.seltero.ContactSupportFragment
