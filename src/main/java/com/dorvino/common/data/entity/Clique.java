/*
 * Mutable record for one circle that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the six fields in the same fixed order, and
 * CREATOR is what the platform calls to rebuild instances or to allocate arrays of them.
 * CliqueCategory groups these records in a list.
 */
package com.dorvino.common.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 圈子
 */
public class Clique implements Parcelable {

    private String circleName;
    private int countPeople;
    private String id;
    private String status;
    private String typeId;
    /**
     * Starts as the string "false" from Boolean.toString rather than null, so a Clique built with
     * the no-argument constructor reports "false" until setIsCircle is called.
     */
    private String isCircle = Boolean.toString(false);

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCountPeople(int countPeople) {
        this.countPeople = countPeople;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setIsCircle(String isCircle) {
        this.isCircle = isCircle;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCountPeople() {
        return countPeople;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getIsCircle() {
        return isCircle;
    }

    public Clique() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: circleName, countPeople, id, status,
     * typeId, isCircle. Changing one side without the other shifts every later value into the
     * wrong field.
     */
    protected Clique(Parcel in) {
        this.circleName = in.readString();
        this.countPeople = in.readInt();
        this.id = in.readString();
        this.status = in.readString();
        this.typeId = in.readString();
        this.isCircle = in.readString();
    }

    public static final Creator<Clique> CREATOR = new Creator<Clique>() {
        @Override
        public Clique createFromParcel(Parcel source) {
            return new Clique(source);
        }

        @Override
        public Clique[] newArray(int size) {
            return new Clique[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.circleName);
        dest.writeInt(this.countPeople);
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.typeId);
        dest.writeString(this.isCircle);
    }
}
