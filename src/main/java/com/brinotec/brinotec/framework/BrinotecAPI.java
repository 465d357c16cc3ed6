/*
 * Runs blocking HTTP calls to the tour web service on top of Volley. Each method builds a URL and
 * adds the user's email and bearer token as headers through StringRequestWithHeaders. It then
 * queues the request on a fresh RequestQueue and waits on a one-count CountDownLatch until the
 * success or error listener fires. The listeners pass results back by filling a one-element array
 * or a VolleyResult before counting down. Volley delivers listener callbacks on the main thread by
 * default, so these methods must be called from a background thread, otherwise the latch is never
 * released.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrinotecAPI {
    private static final String TAG = "BrinotecAPI";
    /**
     * Read from the brinotec.api.url system property when the class loads, with a built-in default
     * otherwise. The property must therefore be set before this class is first used, because both
     * endpoint constants are built from it at that moment.
     */
    private static final String API_BASE_URL = System.getProperty("brinotec.api.url", "https://api.tours.example");
    private static final String URL_TOURS_V2 = API_BASE_URL + "/api/v3/tours";
    /**
     * Same collection path as URL_TOURS_V2; a single tour's content is addressed by appending "/"
     * and its web ID.
     */
    private static final String URL_GET_TOUR_CONTENT = API_BASE_URL + "/api/v3/tours";

    /**
     * Set by Init and read by the static preference getters and by getAllObjects.
     * Objects.requireNonNull in getUserPreferences throws a NullPointerException if Init has not
     * run.
     */
    private static Context mContext=null;

    /**
     * Read from preferences on every call, so a token stored after login or a refresh is picked up
     * by the next request.
     */
    private static String getAuthorizationTokenForV4() {
        return getUserPreferences().getAuthorizationTokenForV4();
    }

    private static UserPreferences getUserPreferences() {
        return NodalAppContainer.getInstance(Objects.requireNonNull(mContext))
                .getUserPreferences();
    }

    /**
     * The stored user email is what goes into the X-User-Email header.
     */
    static String getIdLogin() {
        return getUserPreferences().getUserEmail();
    }


    /**
     * Must run before getAllObjects, which uses this context both for preferences and for its
     * request queue.
     */
    public static void Init(Context context)
    {
        mContext=context;
    }

    /**
     * Carries the parsed body and the HTTP status of one request. statusCode stays 0 when no HTTP
     * response arrived, and data stays null on an error or an unparseable body.
     */
    static public class VolleyResult<T>{

        private T data;
        private int    statusCode;

        public VolleyResult(){

        }

        public VolleyResult(T data, int statusCode) {
            this.data = data;
            this.statusCode = statusCode;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    public static class Tours{

        public static class Panos{
            private static final String mResponse="";

        }

        private static final String mResponse="";

        /**
         * Fetches one page of tours and returns it as a JSON object, blocking until Volley
         * answers. It returns null on a network error or when the body is not a JSON object. A
         * pageNumber of 0 or less adds no page parameter, so the server's default page comes back;
         * pageNumber 3 gives the tours URL followed by "?page=3".
         */
        public static JSONObject getAllObjects(int pageNumber)
        {
            // A one-element array lets the anonymous listener assign the result through a captured
            // final variable.
            final JSONObject[] jsonArray = {null};

            Map<String, String > params = new HashMap<>();

            if (pageNumber > 0) {
                params.put("page", String.valueOf(pageNumber));
            }

            StringBuilder URL_parameters = new StringBuilder(URL_TOURS_V2);
            int i = 1;

            // i counts entries so the first one is joined with "?" and any later ones with "&".
            // Values are URL-encoded as UTF-8. With at most the page entry in the map, the loop
            // runs once or not at all.
            for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext(); i++) {
                Map.Entry<String, String> entry = it.next();
                try {
                    if (i == 1)
                        URL_parameters.append("?" + entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8"));
                    else
                        URL_parameters.append("&" + entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                it.remove();
            }

            String URL = URL_parameters.toString();
            // Every listener path counts down exactly once (success, JSON failure and Volley
            // error), so await returns whenever Volley finishes with the request.
            CountDownLatch countDownLatch = new CountDownLatch(1);

            StringRequestWithHeaders stringRequestWithHeaders =
                    new StringRequestWithHeaders(Request.Method.GET, URL, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    try {
                        Log.i(TAG, "onResponse: getTOurs response : " + response);
                        jsonArray[0] = new JSONObject(((String)response));

                        countDownLatch.countDown();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        countDownLatch.countDown();
                    }
                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            System.out.println("volley Error .................");
                            countDownLatch.countDown();
                        }
                    });

            // Headers have to be added before the request is queued, because getHeaders hands
            // Volley this map when the request is sent.
            stringRequestWithHeaders.addHeader("X-User-Email", BrinotecAPI.getIdLogin());
            stringRequestWithHeaders.addHeader("Authorization", "Bearer " + BrinotecAPI.getAuthorizationTokenForV4());

            // Each call gets its own queue, and the finally block stops it once the latch releases
            // or the wait is interrupted, so its dispatcher threads do not outlive the call.
            RequestQueue requestQueue = Volley.newRequestQueue(mContext);
            requestQueue.add(stringRequestWithHeaders);
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                // An interrupted wait is rethrown unchecked, and the caller receives no result.
                throw new RuntimeException(e);
            } finally {
                requestQueue.stop();
            }
            return jsonArray[0];
        }

        /**
         * Returns null without sending anything when there is no internet connection. Otherwise it
         * returns a VolleyResult holding the tour's content array and the HTTP status. Callers
         * must tell the offline null apart from a result whose data is null.
         */
        static VolleyResult<JSONArray> getTourContent(Context context,String webTourID)
        {
            if(!GlobalFunctions.isInternetConnected(context))
            {
                return null;
            }

            final VolleyResult<JSONArray> volleyResult=new VolleyResult<>();
            // With webTourID "42" this gives the tours URL followed by "/42".
            String URL = BrinotecAPI.URL_GET_TOUR_CONTENT
                    + "/"
                    + webTourID;

            CountDownLatch countDownLatch = new CountDownLatch(1);
            // Preferences come from the passed context rather than the static mContext, so this
            // method does not depend on Init having run.
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            StringRequestWithHeaders stringRequestWithHeaders =
                    new StringRequestWithHeaders(Request.Method.GET, URL, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            try {
                                volleyResult.setData(new JSONArray(((String)response)));
                                countDownLatch.countDown();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                countDownLatch.countDown();
                            }

                        }
                    },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // error.networkResponse is null when no HTTP response arrived,
                                    // as on a timeout. The resulting NullPointerException is
                                    // caught here, statusCode stays 0, and the latch is still
                                    // counted down.
                                    try {
                                        System.out.println("volley Error ................." + error.networkResponse.statusCode);
                                        volleyResult.setStatusCode(error.networkResponse.statusCode);
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    countDownLatch.countDown();
                                }
                            })
                    {
                        @Override
                        protected Response<String> parseNetworkResponse(NetworkResponse response) {
                            // Runs on a Volley worker thread for each successful response and
                            // records the status before the listener parses the body. A caller
                            // therefore sees, for example, 200 next to the data, or 200 with null
                            // data if parsing failed.
                            volleyResult.setStatusCode(response.statusCode);
                            return super.parseNetworkResponse(response);
                        }
                    };

            stringRequestWithHeaders.addHeader("X-User-Email", userPreferences.getUserEmail());
            stringRequestWithHeaders.addHeader("Authorization", "Bearer " + userPreferences.getAuthorizationTokenForV4());

            // The first timeout is 30 seconds, with 2 retries. Because the backoff multiplier of 1
            // adds the current timeout each time, the attempts wait 30 s, 60 s and 120 s, so the
            // error listener can fire up to about 210 s after the first send.
            stringRequestWithHeaders.setRetryPolicy(
                    new DefaultRetryPolicy(
                            (int) TimeUnit.SECONDS.toMillis(30),
                            2,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            RequestQueue requestQueue = Volley.newRequestQueue(context);
            requestQueue.add(stringRequestWithHeaders);
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            } finally {
                requestQueue.stop();
            }
            return volleyResult;
        }

        /**
         * Registers a locally stored tour with the web service if it has no web ID yet, and stores
         * the returned id, token and public URL in the local database. It blocks until the
         * response arrives. It returns an empty string in every case, so the outcome is visible
         * only in the database row.
         */
        public static String Add(Context context, final String sTourTitle)
        {
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            final DbManager db = DbManager.getDatabase(context);
            final TourEntity tourEntity = db.tourDao().getTour(sTourTitle);

            // A tour is registered on the web only once
            String registeredID=String.valueOf(tourEntity.getWebID());
            // A web ID of 0 means the tour is not registered yet; any other value skips the POST
            // entirely.
            if(!registeredID.isEmpty()&&!registeredID.contentEquals("0")) {
                System.out.println("BRINOTEC API : TOUR is already registered");
            }
            else {

                CountDownLatch countDownLatch = new CountDownLatch(1);
                StringRequestWithHeaders stringRequestWithHeaders =
                        new StringRequestWithHeaders(Request.Method.POST, URL_TOURS_V2, new Response.Listener() {
                            @Override
                            public void onResponse(Object szresponse) {
                                try {
                                    JSONObject response = new JSONObject((String) szresponse);
                                    if (response.has("id") && response.has("uuid_token")) {
                                        // Re-reads the row by title so the update is written over
                                        // the latest stored state rather than over the snapshot
                                        // read before the request.
                                        final TourEntity tourEntityUpdated = db.tourDao().getTour(tourEntity.getTitle());

                                        String id_tourOld = String.valueOf(tourEntityUpdated.getWebID());

                                        String uuid_token = response.getString("uuid_token");
                                        String id_tour = response.getString("id");
                                        // Only a non-empty token together with an all-digit id is
                                        // stored. An id of "57" is saved as 57, while "abc" or an
                                        // empty token leaves the row unchanged.
                                        if (!StringUtils.isEmpty(uuid_token) && !StringUtils.isEmpty(id_tour) && StringUtils.isNumeric(id_tour)) {
                                            System.out.println("BRINOTEC API : TOUR ID HAS BEEN REGISTERED FOR TOUR " + tourEntityUpdated.getTitle());
                                            tourEntityUpdated.setWebToken(uuid_token);
                                            tourEntityUpdated.setPublicAccessUrl(JsonUtils.getStringOrNull(response, "public_access_url"));
                                            tourEntityUpdated.setWebID(Integer.parseInt(id_tour));
                                            db.tourDao().updateTour(tourEntityUpdated);

                                        }
                                    }
                                    // Counted down even when the response lacks id or uuid_token,
                                    // so the caller is released in every success case.
                                    countDownLatch.countDown();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogEventManager.logException(e, TAG, "Error parsing json response when adding tour : " + tourEntity.getTitle());
                                    countDownLatch.countDown();
                                }

                            }
                        },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Log.e(TAG, "onErrorResponse: ", error);
                                        LogEventManager.logException(error, TAG, "Error adding tour to api : " + tourEntity.getTitle());
                                        countDownLatch.countDown();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> mapString = new HashMap<>();
                                mapString.put("brand", "Brinotec");
                                mapString.put("tour[title]", tourEntity.getTitle());
                                mapString.put("tour[name]", tourEntity.getName());

                                if (tourEntity.isAutoAssembling()) {
                                    mapString.put("tour[autoassemble]", "true");
                                }

                                return mapString;
                            }
                        };

                stringRequestWithHeaders.addHeader("X-User-Email", userPreferences.getUserEmail());
                stringRequestWithHeaders.addHeader("Authorization", "Bearer " + userPreferences.getAuthorizationTokenForV4());

                // The first timeout is 3 minutes, with 2 retries. The timeouts grow to 180 s, 360
                // s and 720 s, so a failing registration can block for about 21 minutes before the
                // error listener releases the latch.
                stringRequestWithHeaders.setRetryPolicy(
                        new DefaultRetryPolicy(
                                (int) TimeUnit.MINUTES.toMillis(3),
                                2,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                RequestQueue requestQueue = Volley.newRequestQueue(context);
                requestQueue.add(stringRequestWithHeaders);
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                } finally {
                    requestQueue.stop();
                }
            }
            // Both branches reach this line, including when the tour was already registered.
            return ("");
        }

        /**
         * A StringRequest whose headers come from a map filled by addHeader. getHeaders returns
         * that map as is, so only headers added before sending are included, and adding the same
         * key twice keeps the last value.
         */
        private static class StringRequestWithHeaders extends StringRequest {

            private Map<String, String> customHeader;

            public StringRequestWithHeaders(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
                super(method, url, listener, errorListener);
                init();
            }

            public StringRequestWithHeaders(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
                super(url, listener, errorListener);
                init();
            }

            /**
             * Called by both constructors so that addHeader always has a map to write to.
             */
            private void init() {
                customHeader = new HashMap<>();
            }

            public void addHeader(String key, String value) {
                customHeader.put(key, value);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return customHeader;
            }
        }

    }

}
