package dialog

/** What WithdrawalHome is to the withdraw dialog it opens: the screen told when that dialog closes. */
interface HomeCallback
