package base.provider;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a generated component, so EntryPoints hands the component itself out as an entry point.
 */
public interface BaseProvider extends GeneratedComponent {
}
