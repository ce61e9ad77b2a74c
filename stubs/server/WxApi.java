/*
 * The stand-in for WeChat's OAuth server (https://api.weixin.qq.com, see StubServer: served over
 * TLS behind the server's CONNECT tunnel). Two paths, replies shaped as WeChat's (the fields, or
 * {errcode, errmsg}):
 *   /sns/oauth2/access_token?appid&secret&code&grant_type=authorization_code
 *       turns a code that the WeChat SDK stand-in handed to the app into an access_token (2 hours)
 *       and the openid of the WeChat user behind it.
 *   /sns/userinfo?access_token&openid
 *       that user's profile, for a token issued to that openid.
 * The WeChat user behind a code (the same code, the same user): openid = "o" + a digest of appid and code (one openid per app, as
 * WeChat's), unionid = "u" + a digest of the code, nickname = "微信用户" + the code's last four
 * characters, headimgurl an image the server draws.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Req;

import static server.StubServer.obj;

final class WxApi {

    static final String HOST = "api.weixin.qq.com";
    static final long TOKEN_TTL_MS = 7200 * 1000L;

    /** A WeChat user as the OAuth server knows them, and the token issued for them. */
    static final class Grant {
        String openid;
        String unionid;
        String nickname;
        long expires;
    }

    private final Store store;
    private final Map<String, Grant> tokens = new HashMap<>();

    WxApi(StubServer s) {
        store = s.store;
        s.tlsRoute("/sns/oauth2/access_token", this::accessToken);
        s.tlsRoute("/sns/userinfo", this::userInfo);
    }

    private static Map<String, Object> error(int code, String message) {
        return obj("errcode", code, "errmsg", message);
    }

    private Object accessToken(Req r) {
        String appid = r.s("appid");
        String code = r.s("code");
        if (!r.s("grant_type").equals("authorization_code")) {
            return error(40002, "invalid grant_type");
        }
        if (appid.isEmpty()) {
            return error(41002, "appid missing");
        }
        if (r.s("secret").isEmpty()) {
            return error(41004, "appsecret missing");
        }
        if (code.isEmpty()) {
            return error(41008, "missing code");
        }
        Grant g = new Grant();
        g.openid = "o" + digest(appid + "\n" + code);
        g.unionid = "u" + digest(code);
        g.nickname = "微信用户" + code.substring(Math.max(0, code.length() - 4));
        g.expires = System.currentTimeMillis() + TOKEN_TTL_MS;
        String token = store.hex(32);
        tokens.put(token, g);
        return obj("access_token", token, "expires_in", 7200, "refresh_token", store.hex(32),
                "openid", g.openid, "scope", "snsapi_userinfo", "unionid", g.unionid);
    }

    private Object userInfo(Req r) {
        Grant g = grant(r.s("access_token"), r.s("openid"));
        if (g == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        return obj("openid", g.openid, "nickname", g.nickname, "sex", 0, "province", "", "city", "",
                "country", "", "headimgurl", "http://wx.qlogo.cn/img/mmopen/" + g.openid + ".png",
                "privilege", List.of(), "unionid", g.unionid);
    }

    /** The user a live token was issued to, when it was issued to openid; else null. */
    Grant grant(String token, String openid) {
        Grant g = tokens.get(token);
        if (g == null || g.expires < System.currentTimeMillis() || !g.openid.equals(openid)) {
            return null;
        }
        return g;
    }

    private static String digest(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d).substring(0, 27);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
