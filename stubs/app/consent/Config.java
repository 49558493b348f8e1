// Stands in for the measurement SDK's config: the flag definitions, and values set for one app id that take the place of a flag's own.
package app.consent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Config {
    public static final FlagCache LOOKUP_FLAG = new FlagCache("lookup", false, new FlagAction(1));
    public static final FlagCache FETCH_FLAG = new FlagCache("fetch", false, new FlagAction(2));
    public static final FlagCache QUERY_FLAG = new FlagCache("query", 0, new FlagAction(0));
    public static final FlagCache READ_FLAG = new FlagCache("read", false, new FlagConsumer(0));
    public static final FlagCache RESOLVE_FLAG = new FlagCache("resolve", 0, new FlagConsumer(1));
    public static final FlagCache skipPreUpdateFlag = new FlagCache("skip_pre_update", false, new FlagConsumer(2));
    /** Milliseconds without a session update after which a new session starts. */
    public static final FlagCache SESSION_TIMEOUT = new FlagCache("session_timeout", 1800000L, null);
    /** How long, in milliseconds, parameters kept while measurement is off stay fresh. */
    public static final FlagCache PENDING_PARAMS_TTL = new FlagCache("pending_params_ttl", 3600000L, null);
    public static final List<FlagCache> allFlags = Arrays.asList(LOOKUP_FLAG, FETCH_FLAG, QUERY_FLAG, READ_FLAG, RESOLVE_FLAG, skipPreUpdateFlag, SESSION_TIMEOUT);

    /** Values by app id and flag name, as "appId:name". */
    public final Map<String, Object> overrides = new ConcurrentHashMap<>();

    private Object value(String appId, FlagCache flag) {
        return flag.resolveValue(appId == null ? null : overrides.get(appId + ":" + flag.name));
    }

    public long A(String appId, FlagCache flag) {
        return ((Number) value(appId, flag)).longValue();
    }

    public boolean isEnabled(String appId, FlagCache flag) {
        return Boolean.TRUE.equals(value(appId, flag));
    }

    public Object lookup(String appId, FlagCache flag) {
        return value(appId, flag);
    }

    public Object fetch(String appId, FlagCache flag) {
        return value(appId, flag);
    }

    public Object query(String appId, FlagCache flag) {
        return value(appId, flag);
    }

    public Object read(String appId, FlagCache flag) {
        return value(appId, flag);
    }

    public Object resolve(String appId, FlagCache flag) {
        return value(appId, flag);
    }
}
