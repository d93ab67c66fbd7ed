/*
 * Mutable layout state of a popup whose two fields start as null. @JvmStatic makes
 * parentCoordinates a static method on the class for Java callers.
 */
package popup

/**
 * A popup's parent layout coordinates and its measured content size (a packed IntSize); null
 * means not known yet.
 */
class PopupLayout {
    var parentLayoutCoordinates: Any? = null

    var popupContentSize: Long? = null

    companion object {
        @JvmStatic
        fun parentCoordinates(popup: PopupLayout): Any? = popup.parentLayoutCoordinates
    }
}
