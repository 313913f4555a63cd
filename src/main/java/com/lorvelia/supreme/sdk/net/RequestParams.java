/*
 * Base class for request definitions. Subclasses declare plain fields, and buildMapParams reads
 * them by reflection into a text-param map or a file map, walking from the runtime class up
 * through each superclass that is still a RequestParams. FieldInfo annotations can rename a field,
 * nest it under parent maps, mark it as a file, or allow empty values. FieldMarker keeps
 * bookkeeping fields out of the scan. Subclasses supply the host, path, headers and the JSON
 * parsing of codes, messages and results. Each instance carries its own random request id.
 */
package com.lorvelia.supreme.sdk.net;

import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

import app.annotation.FieldInfo;
import app.annotation.FieldMarker;

/**
 * 所有请求参数必须继承此类
 */
public abstract class RequestParams {

    /**
     * 默认不使用缓存，如果想使用，请重写
     */
    private boolean useCache = false;

    /**
     * 标记字段，不参与反射
     */
    @FieldMarker
    private Type backType;
    /**
     * Generated once per instance. It is final and transient and carries FieldMarker, so the
     * reflective scan skips it.
     */
    @FieldMarker
    protected final transient UUID requestId = UUID.randomUUID();
    /**
     * Reused between calls so getReqParams does not allocate a new map each time.
     */
    @FieldMarker
    private Map<String, Object> paramCache;
    @FieldMarker
    private Map<String, File> fileCache;

    public Type getBackType() {
        return backType;
    }

    public void setBackType(Type type) {
        this.backType = type;
    }

    /**
     * 请求类型
     *
     * @return ReqType
     */
    public abstract ReqType getReqType();

    /**
     * 如果请求类型是 post ，需要提供此参数
     */
    public abstract MediaType getPostMediaType();

    /**
     * 所有接口必须验证的参数
     */
    public abstract Map<String, String> getPublicParams();

    /**
     * 文件下载进度监听器
     */
    public Request.DownloadListener2 getDownLoadListener() {
        return null;
    }

    /**
     * 添加公共头部
     */
    public abstract Map<String, String> getHeaders();

    /**
     * 获得 host
     */
    public abstract String getHost();

    /**
     * 获取访问 path
     */
    public abstract String getPath();

    /**
     * 格式化自定义参数
     */
    public abstract Map<String, Object> packParams(Map<String, Object> params);


    /**
     * 是否使用缓存
     */
    public boolean isUseCache() {
        return useCache;
    }

    public RequestParams setCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    /**
     * 是否拦截该结果，默认不拦截
     */
    public boolean interceptResult(int errCode, String errMsg) {
        return false;
    }

    /**
     * 参数解析
     */
    public abstract String depackParams(String rawJson) throws JSONException;

    /**
     * 参数解析 必须为 jsonarray
     */
    public abstract String depackArrayParams(String rawJson) throws JSONException;

    /**
     * 解析请求中返回的code
     */
    public abstract Integer depackCode(String rawJson) throws JSONException;

    /**
     * 解析请求中返回的错误信息
     */
    public abstract String depackErrorMsg(String rawJson) throws JSONException;


    /**
     * 解析数组结果的总数
     */
    public abstract int depackArrayTotalParams(String rawJson) throws JSONException;

    /**
     * 根据注解封装成可用的参数
     */
    public Map<String, File> getFileParams() {
        if (fileCache == null) {
            fileCache = new HashMap<>();
        }
        // Each call clears and refills the same map, so a map returned earlier is the same object
        // and changes on the next call.
        fileCache.clear();
        buildMapParams(true);
        return fileCache;
    }

    /**
     * 根据注解封装成可用的参数
     */
    public Map<String, Object> getReqParams() {
        if (paramCache == null) {
            paramCache = new HashMap<>();
        }
        // As with files, the returned map is reused: a caller that needs the values after another
        // getReqParams call must copy them first.
        paramCache.clear();
        buildMapParams(false);
        return paramCache;
    }

    /**
     * 将反射的属性批量加入到 map 中
     */
    protected void buildMapParams(boolean isFile) {
        // Starts at the runtime subclass and ends after RequestParams itself. Object fails the
        // isAssignableFrom check, so the loop stops there.
        Class clazz = getClass();
        while (true) {
            Field[] fields = clazz.getDeclaredFields();
            if (fields != null && fields.length > 0) {
                try {
                    for (Field field : fields) {
                        field.setAccessible(true);
                        // Modifier.STATIC is 8, so a value below 8 means only access bits (public
                        // 1, private 2, protected 4) are set. Static, final (16), transient (128)
                        // and volatile (64) fields are skipped; a private final field gives 2 | 16
                        // = 18 and is left out.
                        if ((field.getModifiers() < Modifier.STATIC) && !field.isAnnotationPresent(FieldMarker.class)) {
                            if (isFile) {
                                handleAnnotationFile(field);
                            } else {
                                handleAnnotationParam(field);
                            }

                        }
                    }

                } catch (Exception e) {
                    // An exception stops the rest of this class's fields, but the loop still moves
                    // on to the superclass.
                    e.printStackTrace();
                }
            }
            clazz = clazz.getSuperclass();
            if (clazz == null || !RequestParams.class.isAssignableFrom(clazz)) {
                break;
            }

        }

    }

    /**
     * 处理文本参数
     */
    private void handleAnnotationParam(Field field) throws IllegalAccessException {
        FieldInfo annotation = field.getAnnotation(FieldInfo.class);

        // A field with no FieldInfo is always added under its own name, even when its value is
        // null.
        if (annotation == null) {
            paramCache.put(field.getName(), field.get(this));
        } else if (!annotation.isFile()) {
            Map tempMap = paramCache;
            String parentName = annotation.parent();
            // A parent of "a/b" nests the value as {a: {b: {name: value}}}. An entry that is not a
            // map is replaced by a new one, and an existing map is reused so sibling fields share
            // it.
            if (!TextUtils.isEmpty(parentName)) {
                String[] strArray = parentName.split("/");
                for (String str : strArray) {
                    Map itemMap;
                    if (tempMap.get(str) instanceof Map) {
                        itemMap = (Map) tempMap.get(str);
                    } else {
                        itemMap = new HashMap<>(1);
                    }
                    tempMap.put(str, itemMap);
                    tempMap = itemMap;
                }
            }

            // The parent maps above are created even when the value is rejected, so a rejected
            // field under parent "a" still leaves {a: {}}.
            if (isAccept(field, annotation.nullable())) {
                tempMap.put(getFieldName(field, annotation), field.get(this));
            }
        }
    }

    /**
     * 处理本地文件参数
     */
    private void handleAnnotationFile(Field field) throws IllegalAccessException {
        FieldInfo annotation = field.getAnnotation(FieldInfo.class);
        // Only fields annotated with isFile are taken. A File is used as is, a String becomes a
        // path, and any other value, including null, is skipped.
        if (annotation != null && annotation.isFile()) {
            Object value = field.get(this);
            if (value instanceof File) {
                fileCache.put(getFieldName(field, annotation), (File) value);
            } else if (value instanceof String) {
                fileCache.put(getFieldName(field, annotation), new File((String) value));
            }
        }
    }

    /**
     * 获取对应名称
     */
    private String getFieldName(Field field, FieldInfo annotation) {
        // An empty or missing annotation name falls back to the Java field name.
        return annotation == null || TextUtils.isEmpty(annotation.name()) ? field.getName() : annotation.name();
    }

    /**
     * 是否接受该参数
     */
    private boolean isAccept(Field field, boolean nullable) throws IllegalAccessException {
        // When nullable is false, these values are dropped: null, "", Integer or Long 0, and an
        // empty List or Map. Any other non-null value is kept.
        if (nullable) return true;
        Object object;
        if ((object = field.get(this)) instanceof String) {
            return !TextUtils.isEmpty((String) object);
        } else if (object instanceof Integer) {
            return (Integer) object != 0;
        } else if (object instanceof Long) {
            return (Long) object != 0;
        } else if (object instanceof List<?>) {
            return object != null && ((List) object).size() != 0;
        } else if (object instanceof Map) {
            return object != null && ((Map) object).size() != 0;
        } else {
            return object != null;
        }
    }

    /**
     * 是否拦截错误信息
     */
    public Throwable interceptException(Throwable throwable) {
        return null;
    }

    /**
     * 如果错误信息是 html 格式，则解析
     */
    public String depackErrorHtml(String html) {
        // For "<html><title>Bad Gateway</title></html>" the result is "Bad Gateway".
        if (!TextUtils.isEmpty(html) && html.indexOf("<title>") >= 0 && html.indexOf("</title>") > html.indexOf("<title>")) {
            // Returns the text between <title> and </title>; 7 is the length of "<title>". Null or
            // empty input, or a page without a title, is returned unchanged.
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        } else {
            return html;
        }
    }

    public UUID getRequestId() {
        return requestId;
    }

    @Override
    public boolean equals(Object o) {
        // Compares request ids by reference, so two params match only when they hold the same UUID
        // object.
        return o instanceof RequestParams && getRequestId() == ((RequestParams) o).getRequestId();
    }
}
