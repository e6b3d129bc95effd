/*
 * Static wrappers that each build one network request through NetworkInitializer and
 * RequestFactory, add any parameters, and execute it with the caller's IResponse callback.
 * Endpoint addresses and parameter keys come from StringDecoder.decode. The methods share no
 * state, and results arrive only through the callback.
 */
package unnamed;

import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.business.net.bean.account.Cash;
import com.renrilin.stepward.business.net.bean.account.CheckManyUserDto;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.NetworkInitializer;
import com.telravik.tool.network.RequestFactory;
import com.telravik.tool.network.request.RequestBuilder;
import com.telravik.tool.network.response.IResponse;
import com.book.step.StringDecoder;

public class UserApi {

    public static final String ACCOUNT_KEY = StringDecoder.decode("");
    public static final String ACCOUNT_FLAG = StringDecoder.decode("");

    /**
     * Sends the two string arguments as two parameters of a single request; the response type is
     * left raw.
     */
    public static void postWithHeaders(String str, String data, IResponse response) {
        NetworkInitializer.newRequest(RequestFactory.create(StringDecoder.decode(""))).addParam(StringDecoder.decode(""), str).addParam(StringDecoder.decode(""), data).execute(response);
    }

    public static void login(JSONObject jsonObject, IResponse<LoginResultBean> response) {
        String url = StringDecoder.decode("");
        // ConfigUtils.isEnabled() picks the endpoint: when it returns false, the alternate decoded
        // address is used; otherwise url is used.
        RequestBuilder requestBuilder = NetworkInitializer.newRequest(RequestFactory.create(!ConfigUtils.isEnabled() ? StringDecoder.decode("") : url));
        // Every key of the JSON object becomes one request parameter, with its value read as a
        // string; an empty object sends no parameters.
        for (String key : jsonObject.keySet()) {
            requestBuilder.addParam(key, jsonObject.getString(key));
        }
        requestBuilder.execute(response);
    }

    public static void getUserInfo(IResponse<UserInfo> response) {
        NetworkInitializer.newRequest(RequestFactory.create(StringDecoder.decode(""))).execute(response);
    }

    public static void checkUser(String userId, IResponse<CheckManyUserDto> response) {
        NetworkInitializer.newRequest(RequestFactory.create(StringDecoder.decode(""))).addParam(StringDecoder.decode(""), userId).execute(response);
    }

    public static void fetchDefault(IResponse response) {
        NetworkInitializer.newRequest(RequestFactory.create(StringDecoder.decode(""))).execute(response);
    }

    public static void getCash(IResponse<Cash> response) {
        NetworkInitializer.newRequest(RequestFactory.create(StringDecoder.decode(""))).execute(response);
    }
}
