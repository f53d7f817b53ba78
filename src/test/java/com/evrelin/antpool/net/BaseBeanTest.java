/*
 * Runs JSON reply bodies through JsonResponseConverter as the BaseBean<UrlBean> generic type. It
 * checks that the success flag, code, message, nested data and timestamp come out of the envelope
 * as the body gives them.
 */
package com.evrelin.antpool.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.TypeReference;
import com.evrelin.net.engine.JsonResponseConverter;
import com.evrelin.net.response.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply envelope as the network layer parses it: only code "000000" is a success. */
@RunWith(RobolectricTestRunner.class)
public class BaseBeanTest {

    /**
     * The anonymous TypeReference subclass keeps the full generic type at run time, so the
     * converter can build data as a UrlBean. The reply's HTTP status is always 200 here, so only
     * the body decides success.
     */
    private static BaseBean<UrlBean> parse(String body) {
        return new JsonResponseConverter<BaseBean<UrlBean>>(new TypeReference<BaseBean<UrlBean>>() {}.getType())
                .convert(new ApiResponse.Builder().code(200).bodyString(body).build());
    }

    @Test
    public void successCodeCarriesData() {
        BaseBean<UrlBean> bean = parse("{\"code\":\"000000\",\"msg\":\"ok\",\"data\":{\"apiBase\":\"http://api\"},\"timestamp\":1700000000000}");
        assertTrue(bean.isSuccess());
        assertEquals("http://api", bean.getData().apiBase);
        assertEquals(Long.valueOf(1700000000000L), bean.getTimestamp());
    }

    @Test
    public void otherCodesAreErrors() {
        // A null data field still parses. Success follows the code alone, so this reply is an
        // error even with status 200.
        BaseBean<UrlBean> expired = parse("{\"code\":\"000403\",\"msg\":\"token expired\",\"data\":null}");
        assertFalse(expired.isSuccess());
        assertEquals("000403", expired.getCode());
        assertEquals("token expired", expired.getMsg());
    }
}
