package app.dairy.tasks

import app.order2.EmailOrderFragment

/*
 * The e-mail order screen under the name that the order tasks use: EmailOrderFragment hands
 * itself to OrderSubmitTask (mode 7), which fills its animalModels and starts the e-mail.
 */
typealias EmailOrderTasks = EmailOrderFragment
