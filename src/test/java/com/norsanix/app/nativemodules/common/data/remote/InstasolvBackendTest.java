package com.norsanix.app.nativemodules.common.data.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norsanix.app.BuildConfig;
import com.norsanix.app.nativemodules.common.data.model.common.Question;
import com.norsanix.app.nativemodules.common.data.model.home.LoginResponse;
import com.norsanix.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The stand-in backend reached by the code's own host names (through the test JVM's hosts file and
 * trust store): a question asked by one user and posted to the community shows in another's feed.
 */
public class InstasolvBackendTest {
    private static final String LOGIN_URL = "https://user.examplecorp.example/user/exampleqna/login";
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void askedQuestionPostedToCommunityShowsInAnotherUsersFeed() throws Exception {
        String base = BuildConfig.INSTASOLV_URL;
        LoginResponse asker = login("token-of-a-new-student");
        String askerId = asker.getUser().getId();

        RequestBody image = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("images", "question.png", RequestBody.create(new byte[]{7, 8, 9}, MediaType.get("image/png")))
                .build();
        JsonObject classified = gson.fromJson(call(new Request.Builder()
                .url(base + "/qna/v2/question/classify?userId=" + askerId).post(image)), JsonObject.class);
        String questionId = classified.get("questionId").getAsString();
        String subjectId = classified.getAsJsonObject("predictedSubject").get("_id").getAsString();

        JsonObject asked = new JsonObject();
        asked.addProperty("questionId", questionId);
        asked.addProperty("subjectId", subjectId);
        call(new Request.Builder().url(base + "/qna/v3/question/submit")
                .post(RequestBody.create(asked.toString(), MediaType.get("application/json"))));
        call(new Request.Builder().url(base + "/question/addToCommunity?questionId=" + questionId)
                .put(RequestBody.create(new byte[0])));

        LoginResponse reader = login("ved-ravi");
        Question[] feed = gson.fromJson(call(new Request.Builder().url(base
                + "/v2/answerCommunity/answerCommunityFeed?userId=" + reader.getUser().getId() + "&examId="
                + reader.getUser().getExam() + "&subjects=&sessionNumber=1&paginateQuestions=1")), Question[].class);

        assertEquals(questionId, feed[0].getId());
        assertEquals(askerId, feed[0].getUser().getId());
        assertEquals(subjectId, feed[0].getSubjectId());
        assertEquals(3, feed[0].getState());
        try (Response photo = client.newCall(new Request.Builder().url(feed[0].getCropUrl()).build()).execute()) {
            assertArrayEquals(new byte[]{7, 8, 9}, photo.body().bytes());
        }
    }

    private LoginResponse login(String vedToken) throws Exception {
        return gson.fromJson(call(new Request.Builder().url(LOGIN_URL).header("X-Ved-Token", vedToken)
                .post(RequestBody.create(new byte[0]))), LoginResponse.class);
    }

    private String call(Request.Builder request) throws Exception {
        try (Response response = client.newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(body, 200, response.code());
            return body;
        }
    }
}
