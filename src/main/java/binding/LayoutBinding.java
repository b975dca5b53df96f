package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The binding type a screen base is declared over: any view binding of the screen's layout.
 */
public interface LayoutBinding extends ViewBinding {
}
