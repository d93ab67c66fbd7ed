package saveable

/**
 * The scope a value is saved in; the saved-state registry hands it in.
 */
interface SaverScope
