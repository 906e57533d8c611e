/*
 * Plain data holder, with no DAO links, recording for message mid sent to toJid whether its
 * received and seen receipts have been acknowledged. The id is a nullable Long row id, and the
 * Boolean flags may also be null, so callers must check them before unboxing.
 */
package com.talvotra.model;

public class OfflineReceipt {

  private Long id;
  private String mid;
  private String type;
  private Boolean doesReceivedReceiptAcknowledged;
  private Boolean doesSeenReceiptAcknowledged;
  private String toJid;

  public OfflineReceipt() {
  }

  public OfflineReceipt(Long id) {
    this.id = id;
  }

  /**
   * Fills every field except type, which stays null until setType is called.
   */
  public OfflineReceipt(Long id, String mid, Boolean doesReceivedReceiptAcknowledged,
      Boolean doesSeenReceiptAcknowledged, String toJid) {
    this.id = id;
    this.mid = mid;
    this.doesReceivedReceiptAcknowledged = doesReceivedReceiptAcknowledged;
    this.doesSeenReceiptAcknowledged = doesSeenReceiptAcknowledged;
    this.toJid = toJid;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getMid() {
    return mid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public Boolean getDoesReceivedReceiptAcknowledged() {
    return doesReceivedReceiptAcknowledged;
  }

  public void setDoesReceivedReceiptAcknowledged(Boolean doesReceivedReceiptAcknowledged) {
    this.doesReceivedReceiptAcknowledged = doesReceivedReceiptAcknowledged;
  }

  public Boolean getDoesSeenReceiptAcknowledged() {
    return doesSeenReceiptAcknowledged;
  }

  public void setDoesSeenReceiptAcknowledged(Boolean doesSeenReceiptAcknowledged) {
    this.doesSeenReceiptAcknowledged = doesSeenReceiptAcknowledged;
  }

  public String getToJid() {
    return toJid;
  }

  public void setToJid(String toJid) {
    this.toJid = toJid;
  }

}
