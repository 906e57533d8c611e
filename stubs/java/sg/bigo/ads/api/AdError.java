package sg.bigo.ads.api;

/**
 * Stand-in for Bigo Ads' AdError (com.bigossp:bigo-ads, not served by any registry): the stand-ins only answer "no fill".
 */
public class AdError {
    static final AdError NO_FILL = new AdError(1001);

    private final int code;

    private AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return "No fill";
    }
}
