package com.ecwid.android.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class LogKinesis {

    private LogKinesis() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface LogRecordOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        Level getLevel();
        int getLevelValue();

        long getTimestamp();

        String getHive();
        ByteString
                getHiveBytes();

        String getService();
        ByteString
                getServiceBytes();

        String getInstance();
        ByteString
                getInstanceBytes();

        String getSandboxName();
        ByteString
                getSandboxNameBytes();

        int getStoreId();

        String getProfileId();
        ByteString
                getProfileIdBytes();

        String getTraceId();
        ByteString
                getTraceIdBytes();

        boolean hasCustomId();
        CustomId getCustomId();

        String getVersion();
        ByteString
                getVersionBytes();

        long getThreadId();

        String getClassName();
        ByteString
                getClassNameBytes();

        String getMethodName();
        ByteString
                getMethodNameBytes();

        String getRemoteIp();
        ByteString
                getRemoteIpBytes();

        String getMessage();
        ByteString
                getMessageBytes();

        String getStackTrace();
        ByteString
                getStackTraceBytes();
    }

    public  static final class LogRecord extends
            GeneratedMessageLite<
                    LogRecord, LogRecord.Builder> implements
            LogRecordOrBuilder {
        private LogRecord() {
            hive_ = "";
            service_ = "";
            instance_ = "";
            sandboxName_ = "";
            profileId_ = "";
            traceId_ = "";
            version_ = "";
            className_ = "";
            methodName_ = "";
            remoteIp_ = "";
            message_ = "";
            stackTrace_ = "";
        }
        public static final int LEVEL_FIELD_NUMBER = 1;
        private int level_;
        @Override
        public int getLevelValue() {
            return level_;
        }
        @Override
        public Level getLevel() {
            Level result = Level.forNumber(level_);
            return result == null ? Level.UNRECOGNIZED : result;
        }
        private void setLevelValue(int value) {
            this.level_ = value;
        }
        private void setLevel(Level value) {
            this.level_ = value.getNumber();
        }
        private void clearLevel() {

            level_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static final int HIVE_FIELD_NUMBER = 3;
        private String hive_;
        @Override
        public String getHive() {
            return hive_;
        }
        @Override
        public ByteString
                getHiveBytes() {
            return ByteString.copyFromUtf8(hive_);
        }
        private void setHive(
                String value) {
            value.getClass();

            hive_ = value;
        }
        private void clearHive() {

            hive_ = getDefaultInstance().getHive();
        }
        private void setHiveBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            hive_ = value.toStringUtf8();
        }

        public static final int SERVICE_FIELD_NUMBER = 4;
        private String service_;
        @Override
        public String getService() {
            return service_;
        }
        @Override
        public ByteString
                getServiceBytes() {
            return ByteString.copyFromUtf8(service_);
        }
        private void setService(
                String value) {
            value.getClass();

            service_ = value;
        }
        private void clearService() {

            service_ = getDefaultInstance().getService();
        }
        private void setServiceBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            service_ = value.toStringUtf8();
        }

        public static final int INSTANCE_FIELD_NUMBER = 5;
        private String instance_;
        @Override
        public String getInstance() {
            return instance_;
        }
        @Override
        public ByteString
                getInstanceBytes() {
            return ByteString.copyFromUtf8(instance_);
        }
        private void setInstance(
                String value) {
            value.getClass();

            instance_ = value;
        }
        private void clearInstance() {

            instance_ = getDefaultInstance().getInstance();
        }
        private void setInstanceBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            instance_ = value.toStringUtf8();
        }

        public static final int SANDBOX_NAME_FIELD_NUMBER = 6;
        private String sandboxName_;
        @Override
        public String getSandboxName() {
            return sandboxName_;
        }
        @Override
        public ByteString
                getSandboxNameBytes() {
            return ByteString.copyFromUtf8(sandboxName_);
        }
        private void setSandboxName(
                String value) {
            value.getClass();

            sandboxName_ = value;
        }
        private void clearSandboxName() {

            sandboxName_ = getDefaultInstance().getSandboxName();
        }
        private void setSandboxNameBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            sandboxName_ = value.toStringUtf8();
        }

        public static final int STORE_ID_FIELD_NUMBER = 7;
        private int storeId_;
        @Override
        public int getStoreId() {
            return storeId_;
        }
        private void setStoreId(int value) {

            storeId_ = value;
        }
        private void clearStoreId() {

            storeId_ = 0;
        }

        public static final int PROFILE_ID_FIELD_NUMBER = 8;
        private String profileId_;
        @Override
        public String getProfileId() {
            return profileId_;
        }
        @Override
        public ByteString
                getProfileIdBytes() {
            return ByteString.copyFromUtf8(profileId_);
        }
        private void setProfileId(
                String value) {
            value.getClass();

            profileId_ = value;
        }
        private void clearProfileId() {

            profileId_ = getDefaultInstance().getProfileId();
        }
        private void setProfileIdBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            profileId_ = value.toStringUtf8();
        }

        public static final int TRACE_ID_FIELD_NUMBER = 9;
        private String traceId_;
        @Override
        public String getTraceId() {
            return traceId_;
        }
        @Override
        public ByteString
                getTraceIdBytes() {
            return ByteString.copyFromUtf8(traceId_);
        }
        private void setTraceId(
                String value) {
            value.getClass();

            traceId_ = value;
        }
        private void clearTraceId() {

            traceId_ = getDefaultInstance().getTraceId();
        }
        private void setTraceIdBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            traceId_ = value.toStringUtf8();
        }

        public static final int CUSTOM_ID_FIELD_NUMBER = 10;
        private CustomId customId_;
        @Override
        public boolean hasCustomId() {
            return customId_ != null;
        }
        @Override
        public CustomId getCustomId() {
            return customId_ == null ? CustomId.getDefaultInstance() : customId_;
        }
        private void setCustomId(CustomId value) {
            value.getClass();
            customId_ = value;

        }
        @SuppressWarnings("ReferenceEquality")
        private void mergeCustomId(CustomId value) {
            value.getClass();
            if (customId_ != null &&
                    customId_ != CustomId.getDefaultInstance()) {
                customId_ =
                        CustomId.newBuilder(customId_).mergeFrom(value).buildPartial();
            } else {
                customId_ = value;
            }

        }
        private void clearCustomId() {  customId_ = null;

        }

        public static final int VERSION_FIELD_NUMBER = 11;
        private String version_;
        @Override
        public String getVersion() {
            return version_;
        }
        @Override
        public ByteString
                getVersionBytes() {
            return ByteString.copyFromUtf8(version_);
        }
        private void setVersion(
                String value) {
            value.getClass();

            version_ = value;
        }
        private void clearVersion() {

            version_ = getDefaultInstance().getVersion();
        }
        private void setVersionBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            version_ = value.toStringUtf8();
        }

        public static final int THREAD_ID_FIELD_NUMBER = 12;
        private long threadId_;
        @Override
        public long getThreadId() {
            return threadId_;
        }
        private void setThreadId(long value) {

            threadId_ = value;
        }
        private void clearThreadId() {

            threadId_ = 0L;
        }

        public static final int CLASS_NAME_FIELD_NUMBER = 13;
        private String className_;
        @Override
        public String getClassName() {
            return className_;
        }
        @Override
        public ByteString
                getClassNameBytes() {
            return ByteString.copyFromUtf8(className_);
        }
        private void setClassName(
                String value) {
            value.getClass();

            className_ = value;
        }
        private void clearClassName() {

            className_ = getDefaultInstance().getClassName();
        }
        private void setClassNameBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            className_ = value.toStringUtf8();
        }

        public static final int METHOD_NAME_FIELD_NUMBER = 14;
        private String methodName_;
        @Override
        public String getMethodName() {
            return methodName_;
        }
        @Override
        public ByteString
                getMethodNameBytes() {
            return ByteString.copyFromUtf8(methodName_);
        }
        private void setMethodName(
                String value) {
            value.getClass();

            methodName_ = value;
        }
        private void clearMethodName() {

            methodName_ = getDefaultInstance().getMethodName();
        }
        private void setMethodNameBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            methodName_ = value.toStringUtf8();
        }

        public static final int REMOTE_IP_FIELD_NUMBER = 15;
        private String remoteIp_;
        @Override
        public String getRemoteIp() {
            return remoteIp_;
        }
        @Override
        public ByteString
                getRemoteIpBytes() {
            return ByteString.copyFromUtf8(remoteIp_);
        }
        private void setRemoteIp(
                String value) {
            value.getClass();

            remoteIp_ = value;
        }
        private void clearRemoteIp() {

            remoteIp_ = getDefaultInstance().getRemoteIp();
        }
        private void setRemoteIpBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            remoteIp_ = value.toStringUtf8();
        }

        public static final int MESSAGE_FIELD_NUMBER = 16;
        private String message_;
        @Override
        public String getMessage() {
            return message_;
        }
        @Override
        public ByteString
                getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }
        private void setMessage(
                String value) {
            value.getClass();

            message_ = value;
        }
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }
        private void setMessageBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();
        }

        public static final int STACK_TRACE_FIELD_NUMBER = 17;
        private String stackTrace_;
        @Override
        public String getStackTrace() {
            return stackTrace_;
        }
        @Override
        public ByteString
                getStackTraceBytes() {
            return ByteString.copyFromUtf8(stackTrace_);
        }
        private void setStackTrace(
                String value) {
            value.getClass();

            stackTrace_ = value;
        }
        private void clearStackTrace() {

            stackTrace_ = getDefaultInstance().getStackTrace();
        }
        private void setStackTraceBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            stackTrace_ = value.toStringUtf8();
        }

        public static LogRecord parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRecord parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRecord parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRecord parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRecord parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRecord parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRecord parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRecord parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRecord parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRecord parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRecord parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LogRecord prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LogRecord, Builder> implements
                LogRecordOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getLevelValue() {
                return instance.getLevelValue();
            }
            public Builder setLevelValue(int value) {
                copyOnWrite();
                instance.setLevelValue(value);
                return this;
            }
            @Override
            public Level getLevel() {
                return instance.getLevel();
            }
            public Builder setLevel(Level value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }
            public Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public String getHive() {
                return instance.getHive();
            }
            @Override
            public ByteString
                    getHiveBytes() {
                return instance.getHiveBytes();
            }
            public Builder setHive(
                    String value) {
                copyOnWrite();
                instance.setHive(value);
                return this;
            }
            public Builder clearHive() {
                copyOnWrite();
                instance.clearHive();
                return this;
            }
            public Builder setHiveBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setHiveBytes(value);
                return this;
            }

            @Override
            public String getService() {
                return instance.getService();
            }
            @Override
            public ByteString
                    getServiceBytes() {
                return instance.getServiceBytes();
            }
            public Builder setService(
                    String value) {
                copyOnWrite();
                instance.setService(value);
                return this;
            }
            public Builder clearService() {
                copyOnWrite();
                instance.clearService();
                return this;
            }
            public Builder setServiceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setServiceBytes(value);
                return this;
            }

            @Override
            public String getInstance() {
                return instance.getInstance();
            }
            @Override
            public ByteString
                    getInstanceBytes() {
                return instance.getInstanceBytes();
            }
            public Builder setInstance(
                    String value) {
                copyOnWrite();
                instance.setInstance(value);
                return this;
            }
            public Builder clearInstance() {
                copyOnWrite();
                instance.clearInstance();
                return this;
            }
            public Builder setInstanceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setInstanceBytes(value);
                return this;
            }

            @Override
            public String getSandboxName() {
                return instance.getSandboxName();
            }
            @Override
            public ByteString
                    getSandboxNameBytes() {
                return instance.getSandboxNameBytes();
            }
            public Builder setSandboxName(
                    String value) {
                copyOnWrite();
                instance.setSandboxName(value);
                return this;
            }
            public Builder clearSandboxName() {
                copyOnWrite();
                instance.clearSandboxName();
                return this;
            }
            public Builder setSandboxNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSandboxNameBytes(value);
                return this;
            }

            @Override
            public int getStoreId() {
                return instance.getStoreId();
            }
            public Builder setStoreId(int value) {
                copyOnWrite();
                instance.setStoreId(value);
                return this;
            }
            public Builder clearStoreId() {
                copyOnWrite();
                instance.clearStoreId();
                return this;
            }

            @Override
            public String getProfileId() {
                return instance.getProfileId();
            }
            @Override
            public ByteString
                    getProfileIdBytes() {
                return instance.getProfileIdBytes();
            }
            public Builder setProfileId(
                    String value) {
                copyOnWrite();
                instance.setProfileId(value);
                return this;
            }
            public Builder clearProfileId() {
                copyOnWrite();
                instance.clearProfileId();
                return this;
            }
            public Builder setProfileIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setProfileIdBytes(value);
                return this;
            }

            @Override
            public String getTraceId() {
                return instance.getTraceId();
            }
            @Override
            public ByteString
                    getTraceIdBytes() {
                return instance.getTraceIdBytes();
            }
            public Builder setTraceId(
                    String value) {
                copyOnWrite();
                instance.setTraceId(value);
                return this;
            }
            public Builder clearTraceId() {
                copyOnWrite();
                instance.clearTraceId();
                return this;
            }
            public Builder setTraceIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTraceIdBytes(value);
                return this;
            }

            @Override
            public boolean hasCustomId() {
                return instance.hasCustomId();
            }
            @Override
            public CustomId getCustomId() {
                return instance.getCustomId();
            }
            public Builder setCustomId(CustomId value) {
                copyOnWrite();
                instance.setCustomId(value);
                return this;
            }
            public Builder setCustomId(
                    CustomId.Builder builderForValue) {
                copyOnWrite();
                instance.setCustomId(builderForValue.build());
                return this;
            }
            public Builder mergeCustomId(CustomId value) {
                copyOnWrite();
                instance.mergeCustomId(value);
                return this;
            }
            public Builder clearCustomId() { copyOnWrite();
                instance.clearCustomId();
                return this;
            }

            @Override
            public String getVersion() {
                return instance.getVersion();
            }
            @Override
            public ByteString
                    getVersionBytes() {
                return instance.getVersionBytes();
            }
            public Builder setVersion(
                    String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            public Builder setVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVersionBytes(value);
                return this;
            }

            @Override
            public long getThreadId() {
                return instance.getThreadId();
            }
            public Builder setThreadId(long value) {
                copyOnWrite();
                instance.setThreadId(value);
                return this;
            }
            public Builder clearThreadId() {
                copyOnWrite();
                instance.clearThreadId();
                return this;
            }

            @Override
            public String getClassName() {
                return instance.getClassName();
            }
            @Override
            public ByteString
                    getClassNameBytes() {
                return instance.getClassNameBytes();
            }
            public Builder setClassName(
                    String value) {
                copyOnWrite();
                instance.setClassName(value);
                return this;
            }
            public Builder clearClassName() {
                copyOnWrite();
                instance.clearClassName();
                return this;
            }
            public Builder setClassNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setClassNameBytes(value);
                return this;
            }

            @Override
            public String getMethodName() {
                return instance.getMethodName();
            }
            @Override
            public ByteString
                    getMethodNameBytes() {
                return instance.getMethodNameBytes();
            }
            public Builder setMethodName(
                    String value) {
                copyOnWrite();
                instance.setMethodName(value);
                return this;
            }
            public Builder clearMethodName() {
                copyOnWrite();
                instance.clearMethodName();
                return this;
            }
            public Builder setMethodNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMethodNameBytes(value);
                return this;
            }

            @Override
            public String getRemoteIp() {
                return instance.getRemoteIp();
            }
            @Override
            public ByteString
                    getRemoteIpBytes() {
                return instance.getRemoteIpBytes();
            }
            public Builder setRemoteIp(
                    String value) {
                copyOnWrite();
                instance.setRemoteIp(value);
                return this;
            }
            public Builder clearRemoteIp() {
                copyOnWrite();
                instance.clearRemoteIp();
                return this;
            }
            public Builder setRemoteIpBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRemoteIpBytes(value);
                return this;
            }

            @Override
            public String getMessage() {
                return instance.getMessage();
            }
            @Override
            public ByteString
                    getMessageBytes() {
                return instance.getMessageBytes();
            }
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }
            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            @Override
            public String getStackTrace() {
                return instance.getStackTrace();
            }
            @Override
            public ByteString
                    getStackTraceBytes() {
                return instance.getStackTraceBytes();
            }
            public Builder setStackTrace(
                    String value) {
                copyOnWrite();
                instance.setStackTrace(value);
                return this;
            }
            public Builder clearStackTrace() {
                copyOnWrite();
                instance.clearStackTrace();
                return this;
            }
            public Builder setStackTraceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStackTraceBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LogRecord();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "level_",
                            "timestamp_",
                            "hive_",
                            "service_",
                            "instance_",
                            "sandboxName_",
                            "storeId_",
                            "profileId_",
                            "traceId_",
                            "customId_",
                            "version_",
                            "threadId_",
                            "className_",
                            "methodName_",
                            "remoteIp_",
                            "message_",
                            "stackTrace_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\f\u0002" +
                                    "\u0002\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0208\t\u0208" +
                                    "\n\t\u000b\u0208\f\u0002\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LogRecord> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogRecord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LogRecord>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final LogRecord DEFAULT_INSTANCE;
        static {
            LogRecord defaultInstance = new LogRecord();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LogRecord.class, defaultInstance);
        }

        public static LogRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogRecord> PARSER;

        public static Parser<LogRecord> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CustomIdOrBuilder extends MessageLiteOrBuilder {

        String getCustomId();

        ByteString getCustomIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasCustomId();
        CustomId.TypeCase getTypeCase();

        @Override
        boolean isInitialized();
    }

    public  static final class CustomId extends
            GeneratedMessageLite<
                    CustomId, CustomId.Builder> implements
            CustomIdOrBuilder {
        private CustomId() {
        }
        private int typeCase_ = 0;
        private Object type_;
        public enum TypeCase {
            CUSTOM_ID(1),
            TYPE_NOT_SET(0);
            private final int value;
            private TypeCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static TypeCase valueOf(int value) {
                return forNumber(value);
            }

            public static TypeCase forNumber(int value) {
                switch (value) {
                    case 1: return CUSTOM_ID;
                    case 0: return TYPE_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public TypeCase
        getTypeCase() {
            return TypeCase.forNumber(
                    typeCase_);
        }

        private void clearType() {
            typeCase_ = 0;
            type_ = null;
        }

        public static final int CUSTOM_ID_FIELD_NUMBER = 1;
        @Override
        public boolean hasCustomId() {
            return typeCase_ == 1;
        }
        @Override
        public String getCustomId() {
            String ref = "";
            if (typeCase_ == 1) {
                ref = (String) type_;
            }
            return ref;
        }
        @Override
        public ByteString
                getCustomIdBytes() {
            String ref = "";
            if (typeCase_ == 1) {
                ref = (String) type_;
            }
            return ByteString.copyFromUtf8(ref);
        }
        private void setCustomId(
                String value) {
            value.getClass();
            typeCase_ = 1;
            type_ = value;
        }
        private void setCustomIdBytes(
                ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            type_ = value.toStringUtf8();
            typeCase_ = 1;
        }
        private void clearCustomId() {
            if (typeCase_ == 1) {
                typeCase_ = 0;
                type_ = null;
            }
        }

        public static CustomId parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CustomId parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CustomId parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CustomId parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CustomId parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CustomId parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CustomId parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CustomId parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CustomId parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CustomId parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CustomId parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CustomId parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CustomId prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CustomId, Builder> implements
                CustomIdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public TypeCase
            getTypeCase() {
                return instance.getTypeCase();
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }


            @Override
            public boolean hasCustomId() {
                return instance.hasCustomId();
            }
            @Override
            public String getCustomId() {
                return instance.getCustomId();
            }
            @Override
            public ByteString
                    getCustomIdBytes() {
                return instance.getCustomIdBytes();
            }
            public Builder setCustomId(
                    String value) {
                copyOnWrite();
                instance.setCustomId(value);
                return this;
            }
            public Builder setCustomIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCustomIdBytes(value);
                return this;
            }
            public Builder clearCustomId() { copyOnWrite();
                instance.clearCustomId();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CustomId();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "type_",
                            "typeCase_",
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u023b" +
                                    "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CustomId> parser = PARSER;
                    if (parser == null) {
                        synchronized (CustomId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CustomId>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final CustomId DEFAULT_INSTANCE;
        static {
            CustomId defaultInstance = new CustomId();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    CustomId.class, defaultInstance);
        }

        public static CustomId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CustomId> PARSER;

        public static Parser<CustomId> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogRecordsOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        java.util.List<LogRecord>
        getLogRecordsList();
        LogRecord getLogRecords(int index);
        int getLogRecordsCount();

        @Override
        boolean isInitialized();
    }

    public  static final class LogRecords extends
            GeneratedMessageLite<
                    LogRecords, LogRecords.Builder> implements
            LogRecordsOrBuilder {
        private LogRecords() {
            logRecords_ = emptyProtobufList();
        }
        public static final int LOGRECORDS_FIELD_NUMBER = 1;
        @SuppressWarnings("serial")
        private Internal.ProtobufList<LogRecord> logRecords_;
        @Override
        public java.util.List<LogRecord> getLogRecordsList() {
            return logRecords_;
        }
        public java.util.List<? extends LogRecordOrBuilder>
        getLogRecordsOrBuilderList() {
            return logRecords_;
        }
        @Override
        public int getLogRecordsCount() {
            return logRecords_.size();
        }
        @Override
        public LogRecord getLogRecords(int index) {
            return logRecords_.get(index);
        }
        public LogRecordOrBuilder getLogRecordsOrBuilder(
                int index) {
            return logRecords_.get(index);
        }
        private void ensureLogRecordsIsMutable() {
            Internal.ProtobufList<LogRecord> tmp =
                    this.logRecords_;
            if (!tmp.isModifiable()) {
                this.logRecords_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setLogRecords(
                int index, LogRecord value) {
            value.getClass();
            ensureLogRecordsIsMutable();
            logRecords_.set(index, value);
        }
        private void addLogRecords(LogRecord value) {
            value.getClass();
            ensureLogRecordsIsMutable();
            logRecords_.add(value);
        }
        private void addLogRecords(
                int index, LogRecord value) {
            value.getClass();
            ensureLogRecordsIsMutable();
            logRecords_.add(index, value);
        }
        private void addAllLogRecords(
                Iterable<? extends LogRecord> values) {
            ensureLogRecordsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, logRecords_);
        }
        private void clearLogRecords() {
            logRecords_ = emptyProtobufList();
        }
        private void removeLogRecords(
                int index) {
            ensureLogRecordsIsMutable();
            logRecords_.remove(index);
        }

        public static LogRecords parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRecords parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRecords parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRecords parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRecords parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRecords parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRecords parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRecords parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRecords parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRecords parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRecords parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRecords parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LogRecords prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LogRecords, Builder> implements
                LogRecordsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public java.util.List<LogRecord> getLogRecordsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLogRecordsList());
            }
            @Override
            public int getLogRecordsCount() {
                return instance.getLogRecordsCount();
            }
            @Override
            public LogRecord getLogRecords(int index) {
                return instance.getLogRecords(index);
            }
            public Builder setLogRecords(
                    int index, LogRecord value) {
                copyOnWrite();
                instance.setLogRecords(index, value);
                return this;
            }
            public Builder setLogRecords(
                    int index, LogRecord.Builder builderForValue) {
                copyOnWrite();
                instance.setLogRecords(index,
                        builderForValue.build());
                return this;
            }
            public Builder addLogRecords(LogRecord value) {
                copyOnWrite();
                instance.addLogRecords(value);
                return this;
            }
            public Builder addLogRecords(
                    int index, LogRecord value) {
                copyOnWrite();
                instance.addLogRecords(index, value);
                return this;
            }
            public Builder addLogRecords(
                    LogRecord.Builder builderForValue) {
                copyOnWrite();
                instance.addLogRecords(builderForValue.build());
                return this;
            }
            public Builder addLogRecords(
                    int index, LogRecord.Builder builderForValue) {
                copyOnWrite();
                instance.addLogRecords(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllLogRecords(
                    Iterable<? extends LogRecord> values) {
                copyOnWrite();
                instance.addAllLogRecords(values);
                return this;
            }
            public Builder clearLogRecords() {
                copyOnWrite();
                instance.clearLogRecords();
                return this;
            }
            public Builder removeLogRecords(int index) {
                copyOnWrite();
                instance.removeLogRecords(index);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LogRecords();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "logRecords_",
                            LogRecord.class,
                    };
                    // Encoded field layout read by the lite runtime
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LogRecords> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogRecords.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LogRecords>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final LogRecords DEFAULT_INSTANCE;
        static {
            LogRecords defaultInstance = new LogRecords();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    LogRecords.class, defaultInstance);
        }

        public static LogRecords getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogRecords> PARSER;

        public static Parser<LogRecords> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum Level
            implements Internal.EnumLite {
        SEVERE(0),
        WARNING(1),
        INFO(2),
        DEBUG(3),
        UNRECOGNIZED(-1),
        ;

        public static final int SEVERE_VALUE = 0;
        public static final int WARNING_VALUE = 1;
        public static final int INFO_VALUE = 2;
        public static final int DEBUG_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Level valueOf(int value) {
            return forNumber(value);
        }

        public static Level forNumber(int value) {
            switch (value) {
                case 0: return SEVERE;
                case 1: return WARNING;
                case 2: return INFO;
                case 3: return DEBUG;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Level>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                Level> internalValueMap =
                new Internal.EnumLiteMap<Level>() {
                    @Override
                    public Level findValueByNumber(int number) {
                        return Level.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return LevelVerifier.INSTANCE;
        }

        public static final class LevelVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier
                    INSTANCE = new LevelVerifier();
            @Override
            public boolean isInRange(int number) {
                return Level.forNumber(number) != null;
            }

            private LevelVerifier() {
            }
        };

        private final int value;

        private Level(int value) {
            this.value = value;
        }
    }
}
