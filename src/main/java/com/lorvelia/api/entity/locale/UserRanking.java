/*
 * Gson model of one user's own ranking result: a score and a position, both kept as strings under
 * keys "livescore" and "order". Unlike Ranking, these fields stay null when the key is absent.
 */
package com.lorvelia.api.entity.locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRanking {
	@Expose(serialize = true, deserialize = true)
    @SerializedName("livescore")
	private String livescore;
	
	@Expose(serialize = true, deserialize = true)
    @SerializedName("order")
	private String order;

	public String getLivescore() {
		return livescore;
	}

	public void setLivescore(String livescore) {
		this.livescore = livescore;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
	
}
