/*
 * Maps PanelState ordinals to case numbers, COLLAPSED to 1 and EXPANDED to 2, for switches over
 * the panel state.
 */
package enfc.metro.custom.draglayout;

class DragTopLayout$3 {
    static final int[] $SwitchMap$enfc$metro$custom$draglayout$DragTopLayout$PanelState = new int[DragTopLayout.PanelState.values().length];

    static {
        // A missing constant leaves its slot at 0 rather than failing class setup.
        try {
            $SwitchMap$enfc$metro$custom$draglayout$DragTopLayout$PanelState[DragTopLayout.PanelState.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enfc$metro$custom$draglayout$DragTopLayout$PanelState[DragTopLayout.PanelState.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
