/*
 * Holder for one parsed page item, built by ContentLoader from the title, target and enabled
 * strings of each JSON object; its fields are final and set once.
 */
package v4;

/**
 * One item of a guide page: its title, and the web link or app package that it opens.
 */
public class ContentItem {

    public final String title;
    public final String target;
    /**
     * Kept as the raw string read from JSON, not converted to a boolean.
     */
    public final String enabled;

    public ContentItem(String title, String target, String enabled) {
        this.title = title;
        this.target = target;
        this.enabled = enabled;
    }
}
