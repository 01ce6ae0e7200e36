// Stand-in for the Alibaba sign-in session (com.ali.auth.third.core.model.Session), which no
// registry serves: the signed-in Taobao account, sent to the server as JSON by the app.
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String openId;
    public String avatarUrl;
}
