package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A product's checkout page as the Parewa backend serves it (product/detail/SKU): its images, the
 * text and image blocks, the list and final price of a ticket, and the currency the doctor
 * consultation shows it in.
 */
@Keep
public class CheckoutModel implements Serializable {
    private String bannerImage;
    private String stepsImage;
    private String ticketImage;
    private List<Content> contents;
    private Double listPrice;
    private Double finalPrice;
    private String currency;

    public String getBannerImage() { return bannerImage; }
    public void setBannerImage(String bannerImage) { this.bannerImage = bannerImage; }
    public String getStepsImage() { return stepsImage; }
    public void setStepsImage(String stepsImage) { this.stepsImage = stepsImage; }
    public String getTicketImage() { return ticketImage; }
    public void setTicketImage(String ticketImage) { this.ticketImage = ticketImage; }
    public List<Content> getContents() { return contents; }
    public void setContents(List<Content> contents) { this.contents = contents; }
    public Double getListPrice() { return listPrice; }
    public void setListPrice(Double listPrice) { this.listPrice = listPrice; }
    public Double getFinalPrice() { return finalPrice; }
    public void setFinalPrice(Double finalPrice) { this.finalPrice = finalPrice; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
}
