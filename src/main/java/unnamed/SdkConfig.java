package unnamed;

/** The app's settings for the tool library's SDK layer. */
public interface SdkConfig {
}
