/*
 * Jackson model of the audio format reply, skipping unknown keys so that extra server fields do
 * not fail parsing. AudioFormatAdapter compares its default id against each FormatsItem id.
 */
package com.alnorix.features.mainMenu.settings.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.alnorix.network.ServerResponse.MainServerResponse;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AudioFormatResponse extends MainServerResponse implements Serializable {

	/**
	 * Renamed because default is a Java keyword; a missing key leaves it at 0.
	 */
	@JsonProperty("default")
	private int jsonMemberDefault;

	@JsonProperty("formats")
	private List<FormatsItem> formats;

	public void setJsonMemberDefault(int jsonMemberDefault){
		this.jsonMemberDefault = jsonMemberDefault;
	}

	public int getJsonMemberDefault(){
		return jsonMemberDefault;
	}

	public void setFormats(List<FormatsItem> formats){
		this.formats = formats;
	}

	public List<FormatsItem> getFormats(){
		return formats;
	}

}
