package saveable

/**
 * Turns a value into a saveable one and back.
 */
class Saver(val save: (SaverScope, Any) -> Any?, val restore: (Any) -> Any?)
