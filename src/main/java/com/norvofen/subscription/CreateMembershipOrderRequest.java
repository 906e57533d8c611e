package com.norvofen.subscription;

/**
 * Protobuf type {@code CreateMembershipOrderRequest}
 */
public final class CreateMembershipOrderRequest extends
		com.google.protobuf.GeneratedMessageLite<
				CreateMembershipOrderRequest, CreateMembershipOrderRequest.Builder> implements
		CreateMembershipOrderRequestOrBuilder {
	private CreateMembershipOrderRequest() {
		txnReferenceId_ = "";
		productId_ = "";
		planType_ = "";
		occurrenceId_ = "";
		userEmail_ = "";
		promoCode_ = "";
		currency_ = "";
	}

	private int bitField0_;
	public static final int TXN_REFERENCE_ID_FIELD_NUMBER = 1;
	private String txnReferenceId_;

	/**
	 * <code>string txn_reference_id = 1;</code>
	 *
	 * @return The txnReferenceId.
	 */
	@Override
	public String getTxnReferenceId() {
		return txnReferenceId_;
	}

	/**
	 * <code>string txn_reference_id = 1;</code>
	 *
	 * @return The bytes for txnReferenceId.
	 */
	@Override
	public com.google.protobuf.ByteString
	getTxnReferenceIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(txnReferenceId_);
	}

	/**
	 * <code>string txn_reference_id = 1;</code>
	 *
	 * @param value The txnReferenceId to set.
	 */
	private void setTxnReferenceId(
			String value) {
		value.getClass();

		txnReferenceId_ = value;
	}

	/**
	 * <code>string txn_reference_id = 1;</code>
	 */
	private void clearTxnReferenceId() {

		txnReferenceId_ = getDefaultInstance().getTxnReferenceId();
	}

	/**
	 * <code>string txn_reference_id = 1;</code>
	 *
	 * @param value The bytes for txnReferenceId to set.
	 */
	private void setTxnReferenceIdBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		txnReferenceId_ = value.toStringUtf8();

	}

	public static final int PRODUCTID_FIELD_NUMBER = 2;
	private String productId_;

	/**
	 * <code>string productid = 2;</code>
	 *
	 * @return The productId.
	 */
	@Override
	public String getProductId() {
		return productId_;
	}

	/**
	 * <code>string productid = 2;</code>
	 *
	 * @return The bytes for productId.
	 */
	@Override
	public com.google.protobuf.ByteString
	getProductIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(productId_);
	}

	/**
	 * <code>string productid = 2;</code>
	 *
	 * @param value The productId to set.
	 */
	private void setProductId(
			String value) {
		value.getClass();

		productId_ = value;
	}

	/**
	 * <code>string productid = 2;</code>
	 */
	private void clearProductId() {

		productId_ = getDefaultInstance().getProductId();
	}

	/**
	 * <code>string productid = 2;</code>
	 *
	 * @param value The bytes for productId to set.
	 */
	private void setProductIdBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		productId_ = value.toStringUtf8();

	}

	public static final int PLAN_TYPE_FIELD_NUMBER = 3;
	private String planType_;

	/**
	 * <code>string plan_type = 3;</code>
	 *
	 * @return The planType.
	 */
	@Override
	public String getPlanType() {
		return planType_;
	}

	/**
	 * <code>string plan_type = 3;</code>
	 *
	 * @return The bytes for planType.
	 */
	@Override
	public com.google.protobuf.ByteString
	getPlanTypeBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(planType_);
	}

	/**
	 * <code>string plan_type = 3;</code>
	 *
	 * @param value The planType to set.
	 */
	private void setPlanType(
			String value) {
		value.getClass();

		planType_ = value;
	}

	/**
	 * <code>string plan_type = 3;</code>
	 */
	private void clearPlanType() {

		planType_ = getDefaultInstance().getPlanType();
	}

	/**
	 * <code>string plan_type = 3;</code>
	 *
	 * @param value The bytes for planType to set.
	 */
	private void setPlanTypeBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		planType_ = value.toStringUtf8();

	}

	public static final int OCCURRENCE_ID_FIELD_NUMBER = 4;
	private String occurrenceId_;

	/**
	 * <code>string occurrence_id = 4;</code>
	 *
	 * @return The occurrenceId.
	 */
	@Override
	public String getOccurrenceId() {
		return occurrenceId_;
	}

	/**
	 * <code>string occurrence_id = 4;</code>
	 *
	 * @return The bytes for occurrenceId.
	 */
	@Override
	public com.google.protobuf.ByteString
	getOccurrenceIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(occurrenceId_);
	}

	/**
	 * <code>string occurrence_id = 4;</code>
	 *
	 * @param value The occurrenceId to set.
	 */
	private void setOccurrenceId(
			String value) {
		value.getClass();

		occurrenceId_ = value;
	}

	/**
	 * <code>string occurrence_id = 4;</code>
	 */
	private void clearOccurrenceId() {

		occurrenceId_ = getDefaultInstance().getOccurrenceId();
	}

	/**
	 * <code>string occurrence_id = 4;</code>
	 *
	 * @param value The bytes for occurrenceId to set.
	 */
	private void setOccurrenceIdBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		occurrenceId_ = value.toStringUtf8();

	}

	public static final int USER_EMAIL_FIELD_NUMBER = 5;
	private String userEmail_;

	/**
	 * <code>string user_email = 5;</code>
	 *
	 * @return The userEmail.
	 */
	@Override
	public String getUserEmail() {
		return userEmail_;
	}

	/**
	 * <code>string user_email = 5;</code>
	 *
	 * @return The bytes for userEmail.
	 */
	@Override
	public com.google.protobuf.ByteString
	getUserEmailBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(userEmail_);
	}

	/**
	 * <code>string user_email = 5;</code>
	 *
	 * @param value The userEmail to set.
	 */
	private void setUserEmail(
			String value) {
		value.getClass();

		userEmail_ = value;
	}

	/**
	 * <code>string user_email = 5;</code>
	 */
	private void clearUserEmail() {

		userEmail_ = getDefaultInstance().getUserEmail();
	}

	/**
	 * <code>string user_email = 5;</code>
	 *
	 * @param value The bytes for userEmail to set.
	 */
	private void setUserEmailBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		userEmail_ = value.toStringUtf8();

	}

	public static final int DISPLAY_PRICE_FIELD_NUMBER = 6;
	private long displayPrice_;

	/**
	 * <code>int64 display_price = 6;</code>
	 *
	 * @return The displayPrice.
	 */
	@Override
	public long getDisplayPrice() {
		return displayPrice_;
	}

	/**
	 * <code>int64 display_price = 6;</code>
	 *
	 * @param value The displayPrice to set.
	 */
	private void setDisplayPrice(long value) {

		displayPrice_ = value;
	}

	/**
	 * <code>int64 display_price = 6;</code>
	 */
	private void clearDisplayPrice() {

		displayPrice_ = 0L;
	}

	public static final int EXTRA_METADATA_FIELD_NUMBER = 7;
	private ExtraMetadata extraMetadata_;

	/**
	 * <code>ExtraMetadata extra_metadata = 7;</code>
	 */
	@Override
	public boolean hasExtraMetadata() {
		return extraMetadata_ != null;
	}

	/**
	 * <code>ExtraMetadata extra_metadata = 7;</code>
	 */
	@Override
	public ExtraMetadata getExtraMetadata() {
		return extraMetadata_ == null ? ExtraMetadata.getDefaultInstance() : extraMetadata_;
	}

	/**
	 * <code>ExtraMetadata extra_metadata = 7;</code>
	 */
	private void setExtraMetadata(ExtraMetadata value) {
		value.getClass();
		extraMetadata_ = value;

	}

	/**
	 * <code>ExtraMetadata extra_metadata = 7;</code>
	 */
	@SuppressWarnings({"ReferenceEquality"})
	private void mergeExtraMetadata(ExtraMetadata value) {
		value.getClass();
		if (extraMetadata_ != null &&
				extraMetadata_ != ExtraMetadata.getDefaultInstance()) {
			extraMetadata_ =
					ExtraMetadata.newBuilder(extraMetadata_).mergeFrom(value).buildPartial();
		} else {
			extraMetadata_ = value;
		}

	}

	/**
	 * <code>ExtraMetadata extra_metadata = 7;</code>
	 */
	private void clearExtraMetadata() {
		extraMetadata_ = null;

	}

	public static final int ASSIGNED_SUBSCRIBER_FIELD_NUMBER = 8;
	private Subscriber assignedSubscriber_;

	/**
	 * <code>optional Subscriber assigned_subscriber = 8;</code>
	 */
	@Override
	public boolean hasAssignedSubscriber() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	/**
	 * <code>optional Subscriber assigned_subscriber = 8;</code>
	 */
	@Override
	public Subscriber getAssignedSubscriber() {
		return assignedSubscriber_ == null ? Subscriber.getDefaultInstance()
				: assignedSubscriber_;
	}

	/**
	 * <code>optional Subscriber assigned_subscriber = 8;</code>
	 */
	private void setAssignedSubscriber(Subscriber value) {
		value.getClass();
		assignedSubscriber_ = value;
		bitField0_ |= 0x00000001;
	}

	/**
	 * <code>optional Subscriber assigned_subscriber = 8;</code>
	 */
	@SuppressWarnings({"ReferenceEquality"})
	private void mergeAssignedSubscriber(Subscriber value) {
		value.getClass();
		if (assignedSubscriber_ != null &&
				assignedSubscriber_ != Subscriber.getDefaultInstance()) {
			assignedSubscriber_ =
					Subscriber.newBuilder(assignedSubscriber_).mergeFrom(value).buildPartial();
		} else {
			assignedSubscriber_ = value;
		}
		bitField0_ |= 0x00000001;
	}

	/**
	 * <code>optional Subscriber assigned_subscriber = 8;</code>
	 */
	private void clearAssignedSubscriber() {
		assignedSubscriber_ = null;
		bitField0_ = (bitField0_ & ~0x00000001);
	}

	public static final int COUNTRY_FIELD_NUMBER = 9;
	private int country_;

	/**
	 * <code>Country country = 9;</code>
	 *
	 * @return The enum numeric value on the wire for country.
	 */
	@Override
	public int getCountryValue() {
		return country_;
	}

	/**
	 * <code>Country country = 9;</code>
	 *
	 * @return The country.
	 */
	@Override
	public Country getCountry() {
		Country result = Country.forNumber(country_);
		return result == null ? Country.UNRECOGNIZED : result;
	}

	/**
	 * <code>Country country = 9;</code>
	 *
	 * @param value The enum numeric value on the wire for country to set.
	 */
	private void setCountryValue(int value) {
		country_ = value;
	}

	/**
	 * <code>Country country = 9;</code>
	 *
	 * @param value The country to set.
	 */
	private void setCountry(Country value) {
		country_ = value.getNumber();

	}

	/**
	 * <code>Country country = 9;</code>
	 */
	private void clearCountry() {

		country_ = 0;
	}

	public static final int PAYMENT_INITIATOR_FIELD_NUMBER = 10;
	private int paymentInitiator_;

	/**
	 * <code>PaymentInitiator payment_initiator = 10;</code>
	 *
	 * @return The enum numeric value on the wire for paymentInitiator.
	 */
	@Override
	public int getPaymentInitiatorValue() {
		return paymentInitiator_;
	}

	/**
	 * <code>PaymentInitiator payment_initiator = 10;</code>
	 *
	 * @return The paymentInitiator.
	 */
	@Override
	public PaymentInitiator getPaymentInitiator() {
		PaymentInitiator result = PaymentInitiator.forNumber(paymentInitiator_);
		return result == null ? PaymentInitiator.UNRECOGNIZED : result;
	}

	/**
	 * <code>PaymentInitiator payment_initiator = 10;</code>
	 *
	 * @param value The enum numeric value on the wire for paymentInitiator to set.
	 */
	private void setPaymentInitiatorValue(int value) {
		paymentInitiator_ = value;
	}

	/**
	 * <code>PaymentInitiator payment_initiator = 10;</code>
	 *
	 * @param value The paymentInitiator to set.
	 */
	private void setPaymentInitiator(PaymentInitiator value) {
		paymentInitiator_ = value.getNumber();

	}

	/**
	 * <code>PaymentInitiator payment_initiator = 10;</code>
	 */
	private void clearPaymentInitiator() {

		paymentInitiator_ = 0;
	}

	public static final int PROMO_CODE_FIELD_NUMBER = 11;
	private String promoCode_;

	/**
	 * <code>string promo_code = 11;</code>
	 *
	 * @return The promoCode.
	 */
	@Override
	public String getPromoCode() {
		return promoCode_;
	}

	/**
	 * <code>string promo_code = 11;</code>
	 *
	 * @return The bytes for promoCode.
	 */
	@Override
	public com.google.protobuf.ByteString
	getPromoCodeBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(promoCode_);
	}

	/**
	 * <code>string promo_code = 11;</code>
	 *
	 * @param value The promoCode to set.
	 */
	private void setPromoCode(
			String value) {
		value.getClass();

		promoCode_ = value;
	}

	/**
	 * <code>string promo_code = 11;</code>
	 */
	private void clearPromoCode() {

		promoCode_ = getDefaultInstance().getPromoCode();
	}

	/**
	 * <code>string promo_code = 11;</code>
	 *
	 * @param value The bytes for promoCode to set.
	 */
	private void setPromoCodeBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		promoCode_ = value.toStringUtf8();

	}

	public static final int CURRENCY_FIELD_NUMBER = 12;
	private String currency_;

	/**
	 * <code>string currency = 12;</code>
	 *
	 * @return The currency.
	 */
	@Override
	public String getCurrency() {
		return currency_;
	}

	/**
	 * <code>string currency = 12;</code>
	 *
	 * @return The bytes for currency.
	 */
	@Override
	public com.google.protobuf.ByteString
	getCurrencyBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(currency_);
	}

	/**
	 * <code>string currency = 12;</code>
	 *
	 * @param value The currency to set.
	 */
	private void setCurrency(
			String value) {
		value.getClass();

		currency_ = value;
	}

	/**
	 * <code>string currency = 12;</code>
	 */
	private void clearCurrency() {

		currency_ = getDefaultInstance().getCurrency();
	}

	/**
	 * <code>string currency = 12;</code>
	 *
	 * @param value The bytes for currency to set.
	 */
	private void setCurrencyBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		currency_ = value.toStringUtf8();

	}

	public static CreateMembershipOrderRequest parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static CreateMembershipOrderRequest parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static CreateMembershipOrderRequest parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static CreateMembershipOrderRequest parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static CreateMembershipOrderRequest parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static CreateMembershipOrderRequest parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static CreateMembershipOrderRequest parseFrom(
			java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static CreateMembershipOrderRequest parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static CreateMembershipOrderRequest parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static CreateMembershipOrderRequest parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static CreateMembershipOrderRequest parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static CreateMembershipOrderRequest parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(CreateMembershipOrderRequest prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Protobuf type {@code CreateMembershipOrderRequest}
	 */
	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					CreateMembershipOrderRequest, Builder> implements
			CreateMembershipOrderRequestOrBuilder {
		// Construct using com.norvofen.subscription.CreateMembershipOrderRequest.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <code>string txn_reference_id = 1;</code>
		 *
		 * @return The txnReferenceId.
		 */
		@Override
		public String getTxnReferenceId() {
			return instance.getTxnReferenceId();
		}

		/**
		 * <code>string txn_reference_id = 1;</code>
		 *
		 * @return The bytes for txnReferenceId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getTxnReferenceIdBytes() {
			return instance.getTxnReferenceIdBytes();
		}

		/**
		 * <code>string txn_reference_id = 1;</code>
		 *
		 * @param value The txnReferenceId to set.
		 * @return This builder for chaining.
		 */
		public Builder setTxnReferenceId(
				String value) {
			copyOnWrite();
			instance.setTxnReferenceId(value);
			return this;
		}

		/**
		 * <code>string txn_reference_id = 1;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearTxnReferenceId() {
			copyOnWrite();
			instance.clearTxnReferenceId();
			return this;
		}

		/**
		 * <code>string txn_reference_id = 1;</code>
		 *
		 * @param value The bytes for txnReferenceId to set.
		 * @return This builder for chaining.
		 */
		public Builder setTxnReferenceIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setTxnReferenceIdBytes(value);
			return this;
		}

		/**
		 * <code>string productid = 2;</code>
		 *
		 * @return The productId.
		 */
		@Override
		public String getProductId() {
			return instance.getProductId();
		}

		/**
		 * <code>string productid = 2;</code>
		 *
		 * @return The bytes for productId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getProductIdBytes() {
			return instance.getProductIdBytes();
		}

		/**
		 * <code>string productid = 2;</code>
		 *
		 * @param value The productId to set.
		 * @return This builder for chaining.
		 */
		public Builder setProductId(
				String value) {
			copyOnWrite();
			instance.setProductId(value);
			return this;
		}

		/**
		 * <code>string productid = 2;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearProductId() {
			copyOnWrite();
			instance.clearProductId();
			return this;
		}

		/**
		 * <code>string productid = 2;</code>
		 *
		 * @param value The bytes for productId to set.
		 * @return This builder for chaining.
		 */
		public Builder setProductIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setProductIdBytes(value);
			return this;
		}

		/**
		 * <code>string plan_type = 3;</code>
		 *
		 * @return The planType.
		 */
		@Override
		public String getPlanType() {
			return instance.getPlanType();
		}

		/**
		 * <code>string plan_type = 3;</code>
		 *
		 * @return The bytes for planType.
		 */
		@Override
		public com.google.protobuf.ByteString
		getPlanTypeBytes() {
			return instance.getPlanTypeBytes();
		}

		/**
		 * <code>string plan_type = 3;</code>
		 *
		 * @param value The planType to set.
		 * @return This builder for chaining.
		 */
		public Builder setPlanType(
				String value) {
			copyOnWrite();
			instance.setPlanType(value);
			return this;
		}

		/**
		 * <code>string plan_type = 3;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearPlanType() {
			copyOnWrite();
			instance.clearPlanType();
			return this;
		}

		/**
		 * <code>string plan_type = 3;</code>
		 *
		 * @param value The bytes for planType to set.
		 * @return This builder for chaining.
		 */
		public Builder setPlanTypeBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setPlanTypeBytes(value);
			return this;
		}

		/**
		 * <code>string occurrence_id = 4;</code>
		 *
		 * @return The occurrenceId.
		 */
		@Override
		public String getOccurrenceId() {
			return instance.getOccurrenceId();
		}

		/**
		 * <code>string occurrence_id = 4;</code>
		 *
		 * @return The bytes for occurrenceId.
		 */
		@Override
		public com.google.protobuf.ByteString
		getOccurrenceIdBytes() {
			return instance.getOccurrenceIdBytes();
		}

		/**
		 * <code>string occurrence_id = 4;</code>
		 *
		 * @param value The occurrenceId to set.
		 * @return This builder for chaining.
		 */
		public Builder setOccurrenceId(
				String value) {
			copyOnWrite();
			instance.setOccurrenceId(value);
			return this;
		}

		/**
		 * <code>string occurrence_id = 4;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearOccurrenceId() {
			copyOnWrite();
			instance.clearOccurrenceId();
			return this;
		}

		/**
		 * <code>string occurrence_id = 4;</code>
		 *
		 * @param value The bytes for occurrenceId to set.
		 * @return This builder for chaining.
		 */
		public Builder setOccurrenceIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setOccurrenceIdBytes(value);
			return this;
		}

		/**
		 * <code>string user_email = 5;</code>
		 *
		 * @return The userEmail.
		 */
		@Override
		public String getUserEmail() {
			return instance.getUserEmail();
		}

		/**
		 * <code>string user_email = 5;</code>
		 *
		 * @return The bytes for userEmail.
		 */
		@Override
		public com.google.protobuf.ByteString
		getUserEmailBytes() {
			return instance.getUserEmailBytes();
		}

		/**
		 * <code>string user_email = 5;</code>
		 *
		 * @param value The userEmail to set.
		 * @return This builder for chaining.
		 */
		public Builder setUserEmail(
				String value) {
			copyOnWrite();
			instance.setUserEmail(value);
			return this;
		}

		/**
		 * <code>string user_email = 5;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearUserEmail() {
			copyOnWrite();
			instance.clearUserEmail();
			return this;
		}

		/**
		 * <code>string user_email = 5;</code>
		 *
		 * @param value The bytes for userEmail to set.
		 * @return This builder for chaining.
		 */
		public Builder setUserEmailBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setUserEmailBytes(value);
			return this;
		}

		/**
		 * <code>int64 display_price = 6;</code>
		 *
		 * @return The displayPrice.
		 */
		@Override
		public long getDisplayPrice() {
			return instance.getDisplayPrice();
		}

		/**
		 * <code>int64 display_price = 6;</code>
		 *
		 * @param value The displayPrice to set.
		 * @return This builder for chaining.
		 */
		public Builder setDisplayPrice(long value) {
			copyOnWrite();
			instance.setDisplayPrice(value);
			return this;
		}

		/**
		 * <code>int64 display_price = 6;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearDisplayPrice() {
			copyOnWrite();
			instance.clearDisplayPrice();
			return this;
		}

		/**
		 * <code>ExtraMetadata extra_metadata = 7;</code>
		 */
		@Override
		public boolean hasExtraMetadata() {
			return instance.hasExtraMetadata();
		}

		/**
		 * <code>ExtraMetadata extra_metadata = 7;</code>
		 */
		@Override
		public ExtraMetadata getExtraMetadata() {
			return instance.getExtraMetadata();
		}

		/**
		 * <code>ExtraMetadata extra_metadata = 7;</code>
		 */
		public Builder setExtraMetadata(ExtraMetadata value) {
			copyOnWrite();
			instance.setExtraMetadata(value);
			return this;
		}

		/**
		 * <code>ExtraMetadata extra_metadata = 7;</code>
		 */
		public Builder setExtraMetadata(
				ExtraMetadata.Builder builderForValue) {
			copyOnWrite();
			instance.setExtraMetadata(builderForValue.build());
			return this;
		}

		/**
		 * <code>ExtraMetadata extra_metadata = 7;</code>
		 */
		public Builder mergeExtraMetadata(ExtraMetadata value) {
			copyOnWrite();
			instance.mergeExtraMetadata(value);
			return this;
		}

		/**
		 * <code>ExtraMetadata extra_metadata = 7;</code>
		 */
		public Builder clearExtraMetadata() {
			copyOnWrite();
			instance.clearExtraMetadata();
			return this;
		}

		/**
		 * <code>optional Subscriber assigned_subscriber = 8;</code>
		 */
		@Override
		public boolean hasAssignedSubscriber() {
			return instance.hasAssignedSubscriber();
		}

		/**
		 * <code>optional Subscriber assigned_subscriber = 8;</code>
		 */
		@Override
		public Subscriber getAssignedSubscriber() {
			return instance.getAssignedSubscriber();
		}

		/**
		 * <code>optional Subscriber assigned_subscriber = 8;</code>
		 */
		public Builder setAssignedSubscriber(Subscriber value) {
			copyOnWrite();
			instance.setAssignedSubscriber(value);
			return this;
		}

		/**
		 * <code>optional Subscriber assigned_subscriber = 8;</code>
		 */
		public Builder setAssignedSubscriber(
				Subscriber.Builder builderForValue) {
			copyOnWrite();
			instance.setAssignedSubscriber(builderForValue.build());
			return this;
		}

		/**
		 * <code>optional Subscriber assigned_subscriber = 8;</code>
		 */
		public Builder mergeAssignedSubscriber(Subscriber value) {
			copyOnWrite();
			instance.mergeAssignedSubscriber(value);
			return this;
		}

		/**
		 * <code>optional Subscriber assigned_subscriber = 8;</code>
		 */
		public Builder clearAssignedSubscriber() {
			copyOnWrite();
			instance.clearAssignedSubscriber();
			return this;
		}

		/**
		 * <code>Country country = 9;</code>
		 *
		 * @return The enum numeric value on the wire for country.
		 */
		@Override
		public int getCountryValue() {
			return instance.getCountryValue();
		}

		/**
		 * <code>Country country = 9;</code>
		 *
		 * @param value The enum numeric value on the wire for country to set.
		 * @return This builder for chaining.
		 */
		public Builder setCountryValue(int value) {
			copyOnWrite();
			instance.setCountryValue(value);
			return this;
		}

		/**
		 * <code>Country country = 9;</code>
		 *
		 * @return The country.
		 */
		@Override
		public Country getCountry() {
			return instance.getCountry();
		}

		/**
		 * <code>Country country = 9;</code>
		 *
		 * @param value The country to set.
		 * @return This builder for chaining.
		 */
		public Builder setCountry(Country value) {
			copyOnWrite();
			instance.setCountry(value);
			return this;
		}

		/**
		 * <code>Country country = 9;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearCountry() {
			copyOnWrite();
			instance.clearCountry();
			return this;
		}

		/**
		 * <code>PaymentInitiator payment_initiator = 10;</code>
		 *
		 * @return The enum numeric value on the wire for paymentInitiator.
		 */
		@Override
		public int getPaymentInitiatorValue() {
			return instance.getPaymentInitiatorValue();
		}

		/**
		 * <code>PaymentInitiator payment_initiator = 10;</code>
		 *
		 * @param value The enum numeric value on the wire for paymentInitiator to set.
		 * @return This builder for chaining.
		 */
		public Builder setPaymentInitiatorValue(int value) {
			copyOnWrite();
			instance.setPaymentInitiatorValue(value);
			return this;
		}

		/**
		 * <code>PaymentInitiator payment_initiator = 10;</code>
		 *
		 * @return The paymentInitiator.
		 */
		@Override
		public PaymentInitiator getPaymentInitiator() {
			return instance.getPaymentInitiator();
		}

		/**
		 * <code>PaymentInitiator payment_initiator = 10;</code>
		 *
		 * @param value The paymentInitiator to set.
		 * @return This builder for chaining.
		 */
		public Builder setPaymentInitiator(PaymentInitiator value) {
			copyOnWrite();
			instance.setPaymentInitiator(value);
			return this;
		}

		/**
		 * <code>PaymentInitiator payment_initiator = 10;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearPaymentInitiator() {
			copyOnWrite();
			instance.clearPaymentInitiator();
			return this;
		}

		/**
		 * <code>string promo_code = 11;</code>
		 *
		 * @return The promoCode.
		 */
		@Override
		public String getPromoCode() {
			return instance.getPromoCode();
		}

		/**
		 * <code>string promo_code = 11;</code>
		 *
		 * @return The bytes for promoCode.
		 */
		@Override
		public com.google.protobuf.ByteString
		getPromoCodeBytes() {
			return instance.getPromoCodeBytes();
		}

		/**
		 * <code>string promo_code = 11;</code>
		 *
		 * @param value The promoCode to set.
		 * @return This builder for chaining.
		 */
		public Builder setPromoCode(
				String value) {
			copyOnWrite();
			instance.setPromoCode(value);
			return this;
		}

		/**
		 * <code>string promo_code = 11;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearPromoCode() {
			copyOnWrite();
			instance.clearPromoCode();
			return this;
		}

		/**
		 * <code>string promo_code = 11;</code>
		 *
		 * @param value The bytes for promoCode to set.
		 * @return This builder for chaining.
		 */
		public Builder setPromoCodeBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setPromoCodeBytes(value);
			return this;
		}

		/**
		 * <code>string currency = 12;</code>
		 *
		 * @return The currency.
		 */
		@Override
		public String getCurrency() {
			return instance.getCurrency();
		}

		/**
		 * <code>string currency = 12;</code>
		 *
		 * @return The bytes for currency.
		 */
		@Override
		public com.google.protobuf.ByteString
		getCurrencyBytes() {
			return instance.getCurrencyBytes();
		}

		/**
		 * <code>string currency = 12;</code>
		 *
		 * @param value The currency to set.
		 * @return This builder for chaining.
		 */
		public Builder setCurrency(
				String value) {
			copyOnWrite();
			instance.setCurrency(value);
			return this;
		}

		/**
		 * <code>string currency = 12;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearCurrency() {
			copyOnWrite();
			instance.clearCurrency();
			return this;
		}

		/**
		 * <code>string currency = 12;</code>
		 *
		 * @param value The bytes for currency to set.
		 * @return This builder for chaining.
		 */
		public Builder setCurrencyBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setCurrencyBytes(value);
			return this;
		}
	}

	@Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new CreateMembershipOrderRequest();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"bitField0_",
						"txnReferenceId_",
						"productId_",
						"planType_",
						"occurrenceId_",
						"userEmail_",
						"displayPrice_",
						"extraMetadata_",
						"assignedSubscriber_",
						"country_",
						"paymentInitiator_",
						"promoCode_",
						"currency_",
				};
				String info =
						"\u0000\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
								"\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\t\b\u1009\u0000\t\f\n" +
								"\f\u000b\u0208\f\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<CreateMembershipOrderRequest> parser = PARSER;
				if (parser == null) {
					synchronized (CreateMembershipOrderRequest.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<CreateMembershipOrderRequest>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final CreateMembershipOrderRequest DEFAULT_INSTANCE;

	static {
		CreateMembershipOrderRequest defaultInstance = new CreateMembershipOrderRequest();
		// New instances are implicitly immutable so no need to make
		// immutable.
		DEFAULT_INSTANCE = defaultInstance;
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
				CreateMembershipOrderRequest.class, defaultInstance);
	}

	public static CreateMembershipOrderRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<CreateMembershipOrderRequest> PARSER;

	public static com.google.protobuf.Parser<CreateMembershipOrderRequest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
