package app.core;

/**
 * The drop-down kind of anchored popup; it keeps its anchor's observer and layout listener as
 * LayoutPopup does.
 */
public class DropdownPopup extends LayoutPopup {
}
