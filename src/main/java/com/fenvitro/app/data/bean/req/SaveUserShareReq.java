/*
 * Carries the values sent when saving a share. Each setter stores its argument and passes it to
 * add, and one int is turned into text first. Every key matches its field's name except one, which
 * callers must use as written.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class SaveUserShareReq extends BaseRequest {

	private String userId;
	private String sendName;
	private String sayText;
	private String signature;
	private int type;
	private String relationId;
	private String shareWay;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		add("userId",userId);
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
		add("sendName", sendName);
	}

	public String getSayText() {
		return sayText;
	}

	public void setSayText(String sayText) {
		this.sayText = sayText;
		// Unlike every other setter in this class, the key here is "say", not the field name
		// sayText. Anything reading the added values must look up "say".
		add("say", sayText);
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
		add("signature", signature);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
		// The int is concatenated into its decimal text before add, so a type of 2 goes in as "2".
		add("type", type+"");
	}

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
		add("relationId", relationId);
	}

	public String getShareWay() {
		return shareWay;
	}

	public void setShareWay(String shareWay) {
		this.shareWay = shareWay;
		add("shareWay", shareWay);
	}
	
}
