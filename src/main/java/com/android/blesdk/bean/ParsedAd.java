/*
 * Holds the values read from one BLE advertisement (flags, service UUIDs, local name, a
 * manufacturer number and a MAC string), each set through its setter; flags and the MAC can be set
 * but have no getter here.
 */
package com.android.blesdk.bean;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * 广播包(ScanRecord)解析结果
 */
public class ParsedAd implements Serializable {
    private byte flags;
    private List<UUID> uuids;
    private String localName;
    /**
     * A short, so a code above 32767 reads back negative.
     */
    private short manufacturer;
    private String localMac;

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public List<UUID> getUuids() {
        return uuids;
    }

    public void setUuids(List<UUID> uuids) {
        this.uuids = uuids;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public short getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(short manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setLocalMac(String localMac) {
        this.localMac = localMac;
    }
}
