/*
 * Holds a MemberInfo reference with token and code strings, each set and read by a plain accessor.
 * The DatabaseTable annotation gives ORMLite the table name user.
 */
package com.fenvitro.app.data.bean.base;

import com.j256.ormlite.table.DatabaseTable;
import com.torbeno.android.agm.lib.base.bean.BaseBean;

@DatabaseTable(tableName="user")
public class User extends BaseBean{
	private static final long serialVersionUID = 1L;
	
	private MemberInfo member;
	private String token;
	private String code;
	public void setMember(MemberInfo member) {
		this.member = member;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setCode(String code) {
		this.code = code;
	}

	public MemberInfo getMember() {
		return member;
	}
	public String getToken() {
		return token;
	}
	public String getCode() {
		return code;
	}
	
}
