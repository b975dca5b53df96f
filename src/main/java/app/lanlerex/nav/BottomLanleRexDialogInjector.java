package app.lanlerex.nav;

/**
 * BottomLanleRexDialogBase casts its component to this; the dialog has nothing to inject.
 */
public interface BottomLanleRexDialogInjector {
    void injectBottomLanleRexDialog();
}
