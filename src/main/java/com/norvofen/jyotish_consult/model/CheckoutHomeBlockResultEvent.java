/*
 * Result of one checkout home-block request, matched to it by request id and marked as cached or
 * fresh; the model or an error message is set after construction.
 */
package com.norvofen.jyotish_consult.model;

public class CheckoutHomeBlockResultEvent {
    private final String requestId;
    private final boolean fromCache;
    /**
     * Stays null until set, as does checkoutModel, so a reader must handle null in either one.
     */
    private String errorMessage;
    private CheckoutModel checkoutModel;

    public CheckoutHomeBlockResultEvent(String requestId, boolean fromCache) {
        this.requestId = requestId;
        this.fromCache = fromCache;
    }

    public CheckoutModel getCheckoutModel() {
        return checkoutModel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setCheckoutModel(CheckoutModel checkoutModel) {
        this.checkoutModel = checkoutModel;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
