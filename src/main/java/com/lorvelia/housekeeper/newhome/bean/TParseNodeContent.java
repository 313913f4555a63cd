/*
 * Holds parsed node content as a tree: a node code and a list of blocks, each block an image plus
 * a list of lines, each line a list of typed elements, and each element one content object with
 * text, a timestamp, a button key and a JSON parameter object. Every level implements
 * Serializable. The leaf content writes and reads its own stream form because its JSON field
 * cannot go through default serialization. The getters return the stored lists themselves, so
 * changes made to a returned list show up in this object.
 */
package com.lorvelia.housekeeper.newhome.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class TParseNodeContent implements Serializable {

    private List<NodeBlockVOSBean> nodeBlockVOs;
    private String nodeCode;

    public List<NodeBlockVOSBean> getNodeBlockVOs() {
        return nodeBlockVOs;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeBlockVOS(List<NodeBlockVOSBean> nodeBlockVOSList) {
        this.nodeBlockVOs = nodeBlockVOSList;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }


    /**
     * One block of the node: an image and the lines that go with it. Nothing here sets a default,
     * so either field can be null.
     */
    public static class NodeBlockVOSBean implements Serializable {
        private ImageVOBean imageVO;
        private List<NodeLineVOsBean> nodeLineVOs;

        public ImageVOBean getImageVO() {
            return imageVO;
        }

        public List<NodeLineVOsBean> getNodeLineVOs() {
            return nodeLineVOs;
        }

        public void setImageVO(ImageVOBean imageVOBean) {
            this.imageVO = imageVOBean;
        }

        public void setNodeLineVOs(List<NodeLineVOsBean> nodeLineVOsBeanList) {
            this.nodeLineVOs = nodeLineVOsBeanList;
        }

        /**
         * Media attached to a block. imageType is a plain string, and nothing here checks that it
         * is one of the TYPE_ constants. The "tips" value is shared with ElementVOsBean.TYPE_TIP.
         */
        public static class ImageVOBean implements Serializable {

            public static final String TYPE_IMAGE="image";
            public static final String TYPE_VIDEO="video";
            public static final String TYPE_TIPS="tips";


            private String imageType;
            private String imageUrl;

            public String getImageType() {
                return imageType;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageType(String imageType) {
                this.imageType = imageType;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }

        public static class NodeLineVOsBean implements Serializable {
            private List<ElementVOsBean> elementVOs;

            public List<ElementVOsBean> getElementVOs() {
                return elementVOs;
            }

            public void setElementVOs(List<ElementVOsBean> elementVOsBeanList) {
                this.elementVOs = elementVOsBeanList;
            }

            /**
             * One element within a line. type is a free string: the TYPE_ constants name the
             * values used by this code, but setType accepts any string.
             */
            public static class ElementVOsBean implements Serializable {

                public final static String TYPE_TEXT="text";
                public final static String TYPE_TIP="tips";
                public final static String TYPE_TITLE="title";
                public final static String TYPE_BUTTON="button";
                public final static String TYPE_TIMER="timer";
                public final static String TYPE_MONEY="money";

                private ElementContentVOBean elementContentVO;
                private String type;

                public ElementContentVOBean getElementContentVO() {
                    return elementContentVO;
                }

                public String getType() {
                    return type;
                }

                public void setElementContentVO(ElementContentVOBean elementContentVOBean) {
                    this.elementContentVO = elementContentVOBean;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Content of one element. Only writeObject and readObject below put these fields
                 * into the stream and take them out, so a new field must be added to both, at the
                 * same position.
                 */
                public static class ElementContentVOBean implements Serializable {
                    private String text;
                    private long timestamp;
                    private String buttonKey;
                    private JsonObject param;

                    public String getText() {
                        return text;
                    }

                    public long getTimestamp() {
                        return timestamp;
                    }

                    public String getButtonKey() {
                        return buttonKey;
                    }

                    public JsonObject getParam() {
                        return param;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setTimestamp(long timestamp) {
                        this.timestamp = timestamp;
                    }

                    public void setButtonKey(String buttonKey) {
                        this.buttonKey = buttonKey;
                    }

                    public void setParam(JsonObject param) {
                        this.param = param;
                    }

                    // JsonObject is not Serializable, so the fields are written by hand and param travels as JSON text
                    private void readObject(ObjectInputStream inputStream) {
                        try {
                            // With no stream or no bytes available, the method returns and the
                            // fields keep their defaults: null strings, a zero timestamp and a
                            // null param.
                            if (inputStream == null||inputStream.available() == 0) {
                                return;
                            }
                            // Reads in exactly the order writeObject writes: text, timestamp,
                            // buttonKey, then the JSON text of param. A null text or buttonKey
                            // that was written earlier comes back here as an empty string, not
                            // null.
                            text = inputStream.readUTF();
                            timestamp = inputStream.readLong();
                            buttonKey = inputStream.readUTF();
                            String json=inputStream.readUTF();
                            Gson gson=new Gson();
                            // Gson rebuilds the JsonObject from the text that writeObject
                            // produced.
                            param=gson.fromJson(json,JsonObject.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any read or parse failure is printed and then rethrown unchecked,
                            // which stops deserialization of the enclosing object.
                            throw new RuntimeException(e);
                        }
                    }


                    /**
                     * Writes text, timestamp, buttonKey and the JSON text of param, in the order
                     * readObject expects. Each null string is written as an empty string, so
                     * readObject always finds four values.
                     */
                    private void writeObject(
                                             ObjectOutputStream outputStream) {
                        try {
                            // writeUTF accepts at most 65535 encoded bytes. A longer value throws,
                            // and the catch below prints it without rethrowing, so the stream
                            // holds only the values written before the failure.
                            outputStream.writeUTF(text != null ? text : "");
                            outputStream.writeLong(timestamp);
                            outputStream.writeUTF(buttonKey != null ? buttonKey : "");
                            // As a JsonElement, toString gives the compact JSON text that
                            // readObject parses back.
                            JsonElement json = param;
                            outputStream.writeUTF(json != null ? json.toString() : "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
