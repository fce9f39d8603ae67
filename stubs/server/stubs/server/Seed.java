package stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's state, as read from seed.json (snake_case keys) and changed by the requests.
 * The same field names are used when the small reference lists are written into the answers.
 */
public final class Seed {
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public String appVersion;
    public List<Officer> officers = new ArrayList<>();
    public List<Campaign> campaigns = new ArrayList<>();
    public List<PainterType> painterTypes = new ArrayList<>();
    public List<String> clubMembers = new ArrayList<>();
    public List<String> bankStatuses = new ArrayList<>();
    public List<District> districts = new ArrayList<>();
    public List<Dealer> dealers = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Painter> painters = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<WpmRequest> wpmRequests = new ArrayList<>();

    static Seed load(String path) {
        try {
            return GSON.fromJson(Files.readString(Path.of(path)), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + Path.of(path).toAbsolutePath(), e);
        }
    }

    /** A field officer: the app's user. */
    public static class Officer {
        public String email, password, msisdn, name, depoName, territoryCode, zoneCode, img, notice;
        public int isTempPass;
        /** Profile photos received by updateProfile, as "part name: file name (N bytes)". */
        public transient List<String> uploads = new ArrayList<>();
    }

    public static class Campaign {
        public int campaignId;
        public String brandName, hotkey;
    }

    public static class PainterType {
        public String id, type;
    }

    public static class District {
        public String districtId, district;
    }

    /** A dealer; its id is also its 1-based position in the dealer list (the app sends that position). */
    public static class Dealer {
        public int id, depoId;
        public String dealerCode, dealerName, depoName;
    }

    public static class Gift {
        public int id;
        public String giftName;
    }

    /** A painter and the money account that reward cards credit. */
    public static class Painter {
        public String msisdn, name, accountNumber, address, accountStartDate;
        public String bankStatus, clubMember, painterType, districtId;
        public List<Integer> dealerIds = new ArrayList<>();
        public List<Record> records = new ArrayList<>();
        /** The last account-change request (updateRequestPainter), or null. */
        public AccountRequest accountRequest;
    }

    /** One dated account entry: a credit from a reward card, or a debit (a payment to the painter). */
    public static class Record {
        public String date, brand, card;
        public int credit, debit;
    }

    public static class AccountRequest {
        public String accountName, newAccount, date;
        public int painterImgBytes, nidImgBytes;
    }

    /** A reward card; the used_* fields are set once it is redeemed. */
    public static class Card {
        public String code, brand;
        public int amount;
        public String usedByName, usedByMsisdn, usedDate, usedAddress;

        public boolean used() {
            return usedByMsisdn != null;
        }
    }

    /** A gift (WPM) request. */
    public static class WpmRequest {
        public String msisdn, date;
        public int giftId, dealerId;
    }
}
