package app.status.viewer;

/**
 * The messaging app whose statuses are listed: its package, its name and its folder under the
 * external storage. MainActivity.setWhatsAppPaths changes them; they start as the regular app's.
 */
public class WhatsAppPaths {
    public static String packageName = "com.whatsapp";
    public static String appName = "WhatsApp";
    /**
     * Slashes at both ends, so it joins directly onto the storage root path.
     */
    public static String folderPath = "/WhatsApp/";
}
