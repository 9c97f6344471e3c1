/*
 * Builds the "WmExportMoney" withdrawal request from four strings (platform, account, total,
 * username), each placed unchanged into a name-value pair. get records method, context and parent
 * and then wraps the pairs through initUpdateOne. load also sends the result with ApiManager.Load,
 * and set builds the request with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//提现接口
public class ApiWmExportMoney extends ApiUpdate {
    /**
     *
     * @param platform 提现平台(1微信2支付宝)
     * @param account 提现账号(微信未绑定时传递)
     * @param total 提现款(满100才可提现)
     * @param username 提现人姓名(支付宝提现时传递)
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String platform, String account,
                                                String total, String username) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // All four values are plain strings, so total goes out exactly as the caller passes it. No
        // numeric conversion is done here, and the platform code and minimum amount named in the
        // doc comment are not checked.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmExportMoney", new String[][]{ new String[]{"platform", platform},  new String[]{"account", account},  new String[]{"total", total},  new String[]{"username", username}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String platform, String account,
                                                String total, String username) {
        // get stores the context and parent before the next line reads them back for
        // ApiManager.Load.
        UpdateOne updateone = get(content, parent, method, platform, account, total, username);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmExportMoney set(String platform, String account,
                                String total, String username) {
        get(null, null, null, platform, account, total, username);
        return  this;
    }
}
