package unnamed;

/** The hook the tool library installs when the app gives none of its own. */
public class DefaultSdkHook implements SdkBootstrap.Hook {
}
