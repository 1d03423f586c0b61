/*
 * A plain data holder for one feedback entry: user id, name, email, query text, app version code
 * and the screen it came from.
 */
package com.ixrovel.themelibrary;

public class UserFeedback {

    public String username;
    public String email;
    public String query;
    public String userid;
    public String appversionCode;
    public String commingFrom;

    public UserFeedback() {
    }

    /**
     * The arguments start with userid, which is not the order in which the fields are declared.
     */
    public UserFeedback(String userid,String username, String email, String query,String appVerCode,String commingfrom) {
        this.username = username;
        this.email = email;
        this.query=query;
        this.userid=userid;
        this.appversionCode=appVerCode;
        this.commingFrom=commingfrom;
    }

}
