/*
 * Gson-mapped reply to an OTP check, carrying status fields and a nested Data with the user's
 * profile, an access token and lists of bank info, painter types, campaigns, club membership and
 * districts. Each list entry has its own inner class bound by @SerializedName, so one parse builds
 * the whole tree. Every field is a reference type and stays null when its key is missing.
 * LoginDataModel keeps one instance of this class in a static field.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class OTPVerifyResponse {

    /**
     * Integer, so the value is null rather than 0 when status_code is absent.
     */
    @SerializedName(value = "status_code")
    @Expose
    public Integer statusCode;
    @SerializedName(value = "status")
    @Expose
    public String status;
    @SerializedName(value = "error")
    @Expose
    public String error;

    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    @SerializedName(value = "message")
    @Expose
    public String message;
    /**
     * The annotation order differs from the other fields but has no effect, because Gson reads
     * both annotations either way.
     */
    @Expose
    @SerializedName(value = "data")
    public Data data;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }


    /**
     * Non-static inner class with its own inner classes below it. Each list entry therefore links
     * implicitly to a Data, which in turn links to the envelope.
     */
    public final class Data {
        /**
         * img arrives as a string and this model does not decode it. LoginDataModel holds a
         * separate Bitmap field.
         */
        @Expose
        @SerializedName("img")
        public  String img;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("msisdn")
        public  String msisdn;
        @Expose
        @SerializedName("depo_name")
        public  String depoName;
        @Expose
        @SerializedName("territory_code")
        public  String territoryCode;
        @Expose
        @SerializedName("zone_code")
        public  String zoneCode;
        /**
         * All list fields are ArrayList, so the getters return the concrete type. Each list is
         * null when its key is absent and empty when the JSON array is empty.
         */
        @Expose
        @SerializedName("bank_info")
        public ArrayList<BankInfo> bankInfo;
        @Expose
        @SerializedName("painter_type")
        public ArrayList<PainterType> painterType;
        @Expose
        @SerializedName("notice")
        public String notice;
        @Expose
        @SerializedName("campaign_list")
        public ArrayList<CampaignList> campaignList;
        /**
         * The key isTempPass is camelCase, unlike the snake_case keys around it. The value is an
         * Integer, not a boolean, so a JSON true or false fails to parse here.
         */
        @Expose
        @SerializedName("isTempPass")
        public  Integer isTempPass;
        @Expose
        @SerializedName("club_member")
        public ArrayList<ClubMember> clubMember;
        @Expose
        @SerializedName("district_info")
        public ArrayList<DistrictList> districtInfo;

        /**
         * Token from the verified login, kept as a plain string; this class does no parsing or
         * expiry handling.
         */
        @Expose
        @SerializedName("access_token")
        public String accessToken;

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }


        public final ArrayList<DistrictList> getDistrictInfo() {
            return this.districtInfo;
        }

        public final void setDistrictInfo(ArrayList<DistrictList> districtInfo) {
            this.districtInfo = districtInfo;
        }

        public final ArrayList<ClubMember> getClubMember() {
            return this.clubMember;
        }

        public final void setClubMember(ArrayList<ClubMember> clubMember) {
            this.clubMember = clubMember;
        }

        /**
         * Named like a boolean getter but returns the Integer field. Callers must compare it
         * against a number and handle null rather than test it directly.
         */
        public final Integer isTempPass() {
            return this.isTempPass;
        }

        public final void setTempPass(Integer isTempPass) {
            this.isTempPass = isTempPass;
        }

        public final ArrayList<CampaignList> getCampaignList() {
            return this.campaignList;
        }

        public final void setCampaignList(ArrayList<CampaignList> campaignList) {
            this.campaignList = campaignList;
        }

        public final String getImg() {
            return this.img;
        }

        public final void setImg(String img) {
            this.img = img;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getMsisdn() {
            return this.msisdn;
        }

        public final void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public final String getDepoName() {
            return this.depoName;
        }

        public final void setDepoName(String depoName) {
            this.depoName = depoName;
        }

        public final String getTerritoryCode() {
            return this.territoryCode;
        }

        public final void setTerritoryCode(String territoryCode) {
            this.territoryCode = territoryCode;
        }

        public final String getZoneCode() {
            return this.zoneCode;
        }

        public final void setZoneCode(String zoneCode) {
            this.zoneCode = zoneCode;
        }

        public final ArrayList<BankInfo> getBankInfo() {
            return this.bankInfo;
        }

        public final void setBankInfo(ArrayList<BankInfo> bankInfo) {
            this.bankInfo = bankInfo;
        }

        public final ArrayList<PainterType> getPainterType() {
            return this.painterType;
        }

        public final void setPainterType(ArrayList<PainterType> painterType) {
            this.painterType = painterType;
        }

        public final String getNotice() {
            return this.notice;
        }

        public final void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * Only bank_status is mapped, so Gson skips any other keys in each bank_info entry.
         */
        public final  class BankInfo {
            @Expose
            @SerializedName(value = "bank_status")
            public  String bankStatus;

             public final String getBankStatus() {
                return this.bankStatus;
            }

            public final void setBankStatus(String bankStatus) {
                this.bankStatus = bankStatus;
            }
        }

        /**
         * One entry of campaign_list; campaign_id is boxed, so a missing id is null while hotkey
         * and brand_name stay strings.
         */
        public final  class CampaignList {
            @Expose
            @SerializedName(value = "hotkey")
            public  String hotkey;
            @Expose
            @SerializedName(value = "brand_name")
            public  String brandName;
            @Expose
            @SerializedName(value = "campaign_id")
            public  Integer campaignId;

            public final Integer getCampaignId() {
                return this.campaignId;
            }

            public final void setCampaignId(Integer campaignId) {
                this.campaignId = campaignId;
            }

            public final String getBrandName() {
                return this.brandName;
            }

            public final void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public final String getHotkey() {
                return this.hotkey;
            }

            public final void setHotkey(String hotkey) {
                this.hotkey = hotkey;
            }
        }

        /**
         * district_id is a String, unlike the Integer campaignId, so comparisons need equals. A
         * JSON number is still accepted, because Gson's string adapter reads numbers as text.
         */
        public final  class DistrictList {
            @Expose
            @SerializedName(value = "district_id")
            public  String districtId;
            @Expose
            @SerializedName(value = "district")
            public  String district;

            public final String getDistrict() {
                return this.district;
            }

            public final void setDistrict(String district) {
                this.district = district;
            }

            public final String getDistrictId() {
                return this.districtId;
            }

            public final void setDistrictId(String districtId) {
                this.districtId = districtId;
            }
        }

        /**
         * Wraps one club_member string. The list key and this field key are both club_member, and
         * Gson matches each one independently at its own level.
         */
        public final  class ClubMember {
            @Expose
            @SerializedName(value = "club_member")
             public String clubMember;


            public final String getClubMember() {
                return this.clubMember;
            }

            public final void setClubMember(String clubMember) {
                this.clubMember = clubMember;
            }
        }

        /**
         * id is a String here, so a numeric JSON id is read as its text.
         */
        public final  class PainterType {
            @Expose
            @SerializedName(value = "id")
            public String id;
            @Expose
            @SerializedName(value = "type")
            public String type;

            public final String getType() {
                return this.type;
            }

            public final void setType(String type) {
                this.type = type;
            }

            public final String getId() {
                return this.id;
            }

            public final void setId(String id) {
                this.id = id;
            }
        }


    }


}
