/*
 * Carries one version-check reply as a plain Serializable value object with getters and setters.
 * Nothing here computes or validates, so a missing key leaves its field at the Java default: null,
 * false or 0.
 */
package com.garnevia.zhmanager.AutoUpdate.Bean;

import java.io.Serializable;

public class VersionResult implements Serializable {
	/**
	 * message : null
	 * versionUpdate : false
	 * appVersion : 20
	 * id : 10
	 */
	
	private Message message;
	private boolean versionUpdate;
	private int appVersion;
	private String url;
	private int id;
	
	
	public Message getMessage() {
		return message;
	}
	
	public void setMessage(Message message) {
		this.message = message;
	}
	
	public boolean isVersionUpdate() {
		return versionUpdate;
	}
	
	public void setVersionUpdate(boolean versionUpdate) {
		this.versionUpdate = versionUpdate;
	}
	
	public int getAppVersion() {
		return appVersion;
	}
	
	public void setAppVersion(int appVersion) {
		this.appVersion = appVersion;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	@Override
	public String toString() {
		return "VersionResult{" +
				"message=" + message +
				", versionUpdate=" + versionUpdate +
				", appVersion=" + appVersion +
				", url='" + url + '\'' +
				", id=" + id +
				'}';
	}

	/**
	 * Declares no fields, so it holds no data. It implements Serializable because Java
	 * serialization of VersionResult fails if a non-null message field is not serializable.
	 */
	public static class Message implements Serializable {
	}
}
