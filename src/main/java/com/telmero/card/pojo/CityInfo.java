/*
 * Parcelable record for one city: an id, name, province, first letter, hot and flag markers and a
 * sort number. Android rebuilds it through the public CREATOR, which hands the parcel to the
 * Parcel constructor, and writeToParcel produces the matching stream.
 */
package com.telmero.card.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfo implements Parcelable {

	/**
	 * Android finds this field by its exact name and public static type; CityInfoCreator builds
	 * instances from a parcel and makes typed arrays.
	 */
	public static final Parcelable.Creator<CityInfo>	CREATOR	= new CityInfoCreator();

	private int											id;
	private String										name;
	private String										province;
	private int											flag;
	private int											is_hot;
	private int											sort_no;
	private String										first_letter;

	public CityInfo() {}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them: id, name, province, flag,
	 * is_hot, sort_no, first_letter. Reordering either side shifts every later value.
	 */
	public CityInfo(Parcel in) {
		// Runs the empty constructor first, so every field starts at its default before it is read
		// from the parcel.
		this();
		this.id = in.readInt();
		this.name = in.readString();
		this.province = in.readString();
		this.flag = in.readInt();
		this.is_hot = in.readInt();
		this.sort_no = in.readInt();
		this.first_letter = in.readString();
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors, which holds because only ints and
		// strings are written.
		return 0;
	}

	public String getFirst_letter() {
		return first_letter;
	}

	public int getFlag() {
		return flag;
	}

	public int getId() {
		return id;
	}

	public int getIs_hot() {
		return is_hot;
	}

	public String getName() {
		return name;
	}

	public String getProvince() {
		return province;
	}

	public int getSort_no() {
		return sort_no;
	}

	public void setFirst_letter(String first_letter) {
		this.first_letter = first_letter;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIs_hot(int is_hot) {
		this.is_hot = is_hot;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}

	@Override
	public String toString() {
		// Builds a readable dump of all seven fields; a null string prints as the text null.
		return "CityInfo [id=" + id + ", name=" + name + ", province=" + province + ", flag=" + flag + ", is_hot=" + is_hot + ", sort_no=" + sort_no + ", first_letter=" + first_letter + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flags argument is ignored; null strings survive the round trip because Parcel writes
		// and reads null strings.
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.province);
		dest.writeInt(this.flag);
		dest.writeInt(this.is_hot);
		dest.writeInt(this.sort_no);
		dest.writeString(this.first_letter);
	}

}
