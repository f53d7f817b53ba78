/*
 * Holds the configuration shared by every generated API proxy and its Tasks: base URL, common
 * request settings, HTTP engine, response interceptor and two converter factories. Builder
 * collects the options, and build() fills in a default engine and default converter factories
 * before the private constructor copies everything into final fields. getApi hands this instance
 * to a new ApiWrapper. The create*Convert methods ask the configured factory first and, except for
 * file responses, fall back to a new default factory when it returns null.
 */
package com.evrelin.net;

import com.evrelin.net.client.OKHttpEngine;
import com.evrelin.net.engine.DefaultParamConvertFactory;
import com.evrelin.net.engine.DefaultResponseConvertFactory;
import com.evrelin.net.engine.IHttpEngine;
import com.evrelin.net.engine.IParamConvertEngine;
import com.evrelin.net.engine.IResponseConvertEngine;
import com.evrelin.net.request.RequestSettings;
import com.evrelin.net.response.IResponseInterceptor;

import java.lang.reflect.Type;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkWrapper {
  /**
   * May be null, in which case ApiWrapper uses each ACTION value alone as the URL.
   */
  public final String baseUrl;
  /**
   * May be null; ApiWrapper then adds no common params, headers, cookies or timeout.
   */
  public final RequestSettings requestSettings;
  public final IHttpEngine iHttpEngine;
  /**
   * Not defaulted by build(), so it stays null unless responseInterceptor was called.
   */
  public final IResponseInterceptor interceptor;
  private final IResponseConvertEngine.Factory iResponseConvertEngineFactory;
  private final IParamConvertEngine.Factory iStringConvertEngineFactory;

  private NetworkWrapper(Builder builder) {
    this.baseUrl = builder.mBaseUrl;
    this.requestSettings = builder.requestSettings;
    this.iHttpEngine = builder.mHttpEngine;
    this.interceptor = builder.mResponseInterceptor;
    this.iResponseConvertEngineFactory = builder.mResponseConvertEngineFactory;
    this.iStringConvertEngineFactory = builder.mStringConvertEngineFactory;
  }

  /**
   * 设置通用的Api集合，设置接口信息的方法又这个方法产生
   * @param api api的类
   */
  public <T> T getApi(Class<T> api) {
    if (iHttpEngine == null) return null;
    // A new ApiWrapper per call, so proxies from separate getApi calls share no protobuf-body
    // state.
    return new ApiWrapper(this).create(api);
  }

  /**
   * Used by ApiWrapper.add for PARAM values of GET, POST and UPLOAD requests; a null from the
   * configured factory falls back to a fresh DefaultParamConvertFactory.
   */
  public <T> IParamConvertEngine<T> createStringConvert(Type type) {
    IParamConvertEngine<T> iParamConvertEngine = (IParamConvertEngine<T>) iStringConvertEngineFactory
        .jsonStringConverter(type);
    if (iParamConvertEngine != null) {
      return iParamConvertEngine;
    }
    return (IParamConvertEngine<T>) new DefaultParamConvertFactory().jsonStringConverter(type);
  }

  /**
   * 设置文件的解析方式
   * @param type type
   */
  public <T> IResponseConvertEngine<T> createFileResponseConvert(Type type) {
    // No fallback here: whatever the configured factory returns, null included, is passed straight
    // through.
    return (IResponseConvertEngine<T>) iResponseConvertEngineFactory
        .responseFileConverter(type);
  }

  /**
   * 设置json的解析方式
   * @param type type
   */
  public <T> IResponseConvertEngine<T> createJsonResponseConvert(Type type) {
    IResponseConvertEngine<T> iResponseConvertEngine = (IResponseConvertEngine<T>) iResponseConvertEngineFactory
        .responseBodyJsonConverter(type);
    if (iResponseConvertEngine != null) {
      return iResponseConvertEngine;
    }
    return (IResponseConvertEngine<T>) new DefaultResponseConvertFactory()
        .responseBodyJsonConverter(type);
  }

  /**
   * 设置二进制的解析方式
   * @param type type
   */
  public <T> IResponseConvertEngine<T> createProtobufResponseConvert(Type type) {
    IResponseConvertEngine<T> iResponseConvertEngine = (IResponseConvertEngine<T>) iResponseConvertEngineFactory
        .responseBodyProtobufConverter(type);
    if (iResponseConvertEngine != null) {
      return iResponseConvertEngine;
    }
    return (IResponseConvertEngine<T>) new DefaultResponseConvertFactory()
        .responseBodyProtobufConverter(type);
  }

  /**
   * NetworkWrapper.this 的 Builder()
   */
  public static class Builder {
    private IHttpEngine mHttpEngine;
    private String mBaseUrl;
    private RequestSettings requestSettings;
    private IResponseInterceptor mResponseInterceptor;
    private IResponseConvertEngine.Factory mResponseConvertEngineFactory;
    private IParamConvertEngine.Factory mStringConvertEngineFactory;
    /**
     * Read only when build() creates the default OKHttpEngine; they have no effect if httpClient
     * supplied an engine.
     */
    private SSLSocketFactory mSslSocketFactory;
    private X509TrustManager mX509TrustManager;

    /**
     *  网络连接服务
     * @param sslSocketFactory sslSocketFactory
     * @param x509TrustManager x509TrustManager
     */
    public Builder enableHttps(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager) {
      mSslSocketFactory = sslSocketFactory;
      mX509TrustManager = x509TrustManager;
      return this;
    }

    // set the common host of all request
    public Builder baseUrl(String baseUrl) {
      mBaseUrl = baseUrl;
      return this;
    }

    /**
     * api请求中，请求参数的具体实现
     * @param requestSettings 参数具体对象
     */
    public Builder commonRequest(RequestSettings requestSettings) {
      this.requestSettings = requestSettings;
      return this;
    }

    // config the httpClient, defaults to OKHttp
    public Builder httpClient(IHttpEngine iHttpEngine) {
      mHttpEngine = iHttpEngine;
      return this;
    }

    // response interceptor, ANY check by you
    public Builder responseInterceptor(IResponseInterceptor iResponseInterceptor) {
      this.mResponseInterceptor = iResponseInterceptor;
      return this;
    }

    // config the convert factory. IResponseConvertEngine.Factory
    public Builder responseConvertFactory(IResponseConvertEngine.Factory iResponseConvertEngineFactory) {
      this.mResponseConvertEngineFactory = iResponseConvertEngineFactory;
      return this;
    }

    // config the convert for any types. IParamConvertEngine.Factory
    public Builder stringConvertFactory(IParamConvertEngine.Factory iStringConvertEngineFactory) {
      this.mStringConvertEngineFactory = iStringConvertEngineFactory;
      return this;
    }

    public NetworkWrapper build() {
      // build() writes the defaults back into the Builder, so a second build() on the same Builder
      // reuses the same OKHttpEngine and factory instances. HTTPS settings are passed as given,
      // both null when enableHttps was never called.
      if (mHttpEngine == null) {
        mHttpEngine = new OKHttpEngine();
        mHttpEngine.setHttpsParam(mSslSocketFactory, mX509TrustManager);
      }
      if (mResponseConvertEngineFactory == null) {
        mResponseConvertEngineFactory = new DefaultResponseConvertFactory();
      }
      if (mStringConvertEngineFactory == null) {
        mStringConvertEngineFactory = new DefaultParamConvertFactory();
      }
      // Field references are copied once, so later Builder calls do not change an instance already
      // built, though the engine and factory objects themselves are shared.
      return new NetworkWrapper(this);
    }
  }
}
