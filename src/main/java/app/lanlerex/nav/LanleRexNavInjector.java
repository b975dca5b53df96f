package app.lanlerex.nav;

/**
 * The fragment component's side of the delete dialog's injection.
 */
public interface LanleRexNavInjector extends BottomLanleRexDialogInjector {
}
