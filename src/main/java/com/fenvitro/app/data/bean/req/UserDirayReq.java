/*
 * Holds six String values, among them an image value and a description. Each setter keeps its
 * value in a field and hands it to add under the field's name, with no conversion.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class UserDirayReq extends BaseRequest {

	private String cid;
	private String pname;
	private String description;
	private String pid;
	private String uid;
	private String img;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
		// The img setter comes first in the class, but the order of setter calls is up to the
		// caller, since each call adds only its own key.
		add("img",img);
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
		add("cid",cid);
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
		add("pname", pname);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
		add("description", description);
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
		add("pid", pid);
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
		add("uid", uid);
	}

}
