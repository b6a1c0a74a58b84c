package app.adview;

/**
 * A shown view with the web page host it belongs to: DispatchTask kind 8 hides the view and reloads
 * the host's page.
 */
public class ViewEntry {
    public Object view;
    /**
     * Both untyped: any object may be stored, so readers must cast.
     */
    public Object webHost;
}
