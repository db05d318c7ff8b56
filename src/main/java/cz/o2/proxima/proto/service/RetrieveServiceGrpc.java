/*
 * Binds the RetrieveService RPC interface to gRPC, with three unary methods: get, listAttributes
 * and begin. Each method has a descriptor that is built lazily once and then shared by the client
 * stubs, the server base class and the service descriptor. Clients pick an async, blocking or
 * future stub, and all three send calls over a Channel using the same descriptors. On the server,
 * bindService pairs each descriptor with a MethodHandlers tagged by an integer id, and that
 * handler dispatches incoming requests back to the overridden implementation. The descriptor
 * suppliers link every descriptor to the protobuf schema returned by Rpc.getDescriptor().
 */
package cz.o2.proxima.proto.service;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * <pre>
 * Service for retrieve requests.
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RetrieveServiceGrpc {

  /**
   * The class only holds static members and nested types, so the private constructor prevents
   * instances.
   */
  private RetrieveServiceGrpc() {}

  /**
   * Forms the prefix of every full method name, so generateFullMethodName(SERVICE_NAME, "get")
   * gives "RetrieveService/get". This is the same string the RpcMethod annotations build with
   * SERVICE_NAME + '/' + "get".
   */
  public static final java.lang.String SERVICE_NAME = "RetrieveService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.GetRequest,
      cz.o2.proxima.proto.service.Rpc.GetResponse> getGetMethod;

  /**
   * Returns the one shared descriptor for get, building it on first use with double-checked
   * locking on the class monitor. The static field is volatile, so a thread that sees it non-null
   * also sees the fully built descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "get",
      requestType = cz.o2.proxima.proto.service.Rpc.GetRequest.class,
      responseType = cz.o2.proxima.proto.service.Rpc.GetResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.GetRequest,
      cz.o2.proxima.proto.service.Rpc.GetResponse> getGetMethod() {
    // Reading the volatile field once into a local lets the fast path touch it only once and
    // return that same value.
    io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.GetRequest, cz.o2.proxima.proto.service.Rpc.GetResponse> getGetMethod;
    // The first check skips the lock after the descriptor exists, so the lock is only taken while
    // it is still null.
    if ((getGetMethod = RetrieveServiceGrpc.getGetMethod) == null) {
      synchronized (RetrieveServiceGrpc.class) {
        // Rechecking inside the lock covers the case where another thread built the descriptor
        // between the first check and getting the lock. Without this check, two different
        // descriptor instances could be published.
        if ((getGetMethod = RetrieveServiceGrpc.getGetMethod) == null) {
          // Marshallers made from the default message instances turn wire bytes into GetRequest
          // and GetResponse. The supplier's name "get" must match the method name in the proto
          // file, or findMethodByName will not find it.
          RetrieveServiceGrpc.getGetMethod = getGetMethod =
              io.grpc.MethodDescriptor.<cz.o2.proxima.proto.service.Rpc.GetRequest, cz.o2.proxima.proto.service.Rpc.GetResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "get"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cz.o2.proxima.proto.service.Rpc.GetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cz.o2.proxima.proto.service.Rpc.GetResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RetrieveServiceMethodDescriptorSupplier("get"))
              .build();
        }
      }
    }
    return getGetMethod;
  }

  /**
   * Cached descriptor for listAttributes; it stays null until getListAttributesMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.ListRequest,
      cz.o2.proxima.proto.service.Rpc.ListResponse> getListAttributesMethod;

  /**
   * Uses the same lazy double-checked build as getGetMethod, for the unary listAttributes call
   * with ListRequest and ListResponse messages.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listAttributes",
      requestType = cz.o2.proxima.proto.service.Rpc.ListRequest.class,
      responseType = cz.o2.proxima.proto.service.Rpc.ListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.ListRequest,
      cz.o2.proxima.proto.service.Rpc.ListResponse> getListAttributesMethod() {
    io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.ListRequest, cz.o2.proxima.proto.service.Rpc.ListResponse> getListAttributesMethod;
    // The fast path, with no lock, once the descriptor is published.
    if ((getListAttributesMethod = RetrieveServiceGrpc.getListAttributesMethod) == null) {
      synchronized (RetrieveServiceGrpc.class) {
        // The second check under the lock stops a second build when threads race on the first
        // call.
        if ((getListAttributesMethod = RetrieveServiceGrpc.getListAttributesMethod) == null) {
          RetrieveServiceGrpc.getListAttributesMethod = getListAttributesMethod =
              io.grpc.MethodDescriptor.<cz.o2.proxima.proto.service.Rpc.ListRequest, cz.o2.proxima.proto.service.Rpc.ListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "listAttributes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cz.o2.proxima.proto.service.Rpc.ListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cz.o2.proxima.proto.service.Rpc.ListResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RetrieveServiceMethodDescriptorSupplier("listAttributes"))
              .build();
        }
      }
    }
    return getListAttributesMethod;
  }

  /**
   * Cached descriptor for begin; it stays null until getBeginMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest,
      cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse> getBeginMethod;

  /**
   * Same lazy double-checked build, for the unary begin call with BeginTransactionRequest and
   * BeginTransactionResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "begin",
      requestType = cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest.class,
      responseType = cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest,
      cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse> getBeginMethod() {
    io.grpc.MethodDescriptor<cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest, cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse> getBeginMethod;
    if ((getBeginMethod = RetrieveServiceGrpc.getBeginMethod) == null) {
      synchronized (RetrieveServiceGrpc.class) {
        if ((getBeginMethod = RetrieveServiceGrpc.getBeginMethod) == null) {
          // Assigns the field and the local together, so the method returns the same instance it
          // published.
          RetrieveServiceGrpc.getBeginMethod = getBeginMethod =
              io.grpc.MethodDescriptor.<cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest, cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "begin"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RetrieveServiceMethodDescriptorSupplier("begin"))
              .build();
        }
      }
    }
    return getBeginMethod;
  }

  /**
   * Creates a new async stub that supports all call types.
   */
  public static cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default call options, so the
    // private stub constructor is reached only through it.
    io.grpc.stub.AbstractStub.StubFactory<cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceStub>() {
        @java.lang.Override
        public cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceStub(channel, callOptions);
        }
      };
    // Each call returns a new stub on the given channel. Per-call settings are applied later
    // through the stub's with-methods.
    return cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service.
   */
  public static cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern; the blocking stub makes the caller's thread wait for each response.
    io.grpc.stub.AbstractStub.StubFactory<cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceBlockingStub>() {
        @java.lang.Override
        public cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceBlockingStub(channel, callOptions);
        }
      };
    return cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service.
   */
  public static cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, for the stub that returns ListenableFuture results.
    io.grpc.stub.AbstractStub.StubFactory<cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceFutureStub>() {
        @java.lang.Override
        public cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceFutureStub(channel, callOptions);
        }
      };
    return cz.o2.proxima.proto.service.RetrieveServiceGrpc.RetrieveServiceFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Service for retrieve requests.
   * </pre>
   */
  public static abstract class RetrieveServiceImplBase implements io.grpc.BindableService {

    /**
     * The default body answers with an UNIMPLEMENTED status, so a subclass must override each
     * method it serves. Calls to methods it leaves alone fail on the client instead of hanging.
     */
    public void get(cz.o2.proxima.proto.service.Rpc.GetRequest request,
        io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.GetResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMethod(), responseObserver);
    }

    public void listAttributes(cz.o2.proxima.proto.service.Rpc.ListRequest request,
        io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.ListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListAttributesMethod(), responseObserver);
    }

    public void begin(cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest request,
        io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBeginMethod(), responseObserver);
    }

    /**
     * bindService is final, so every subclass is exposed with exactly these three methods. Each
     * METHODID passed here must match the case in MethodHandlers.invoke that calls the method of
     * the same name.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The service descriptor and the per-method descriptors come from the same cached getters,
      // so the server definition and the clients agree on names and marshallers.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cz.o2.proxima.proto.service.Rpc.GetRequest,
                cz.o2.proxima.proto.service.Rpc.GetResponse>(
                  this, METHODID_GET)))
          .addMethod(
            getListAttributesMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cz.o2.proxima.proto.service.Rpc.ListRequest,
                cz.o2.proxima.proto.service.Rpc.ListResponse>(
                  this, METHODID_LIST_ATTRIBUTES)))
          .addMethod(
            getBeginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest,
                cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse>(
                  this, METHODID_BEGIN)))
          .build();
    }
  }

  /**
   * <pre>
   * Service for retrieve requests.
   * </pre>
   */
  public static final class RetrieveServiceStub extends io.grpc.stub.AbstractAsyncStub<RetrieveServiceStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private RetrieveServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when an option method such as a deadline change needs a copy, so
     * the copy keeps the RetrieveServiceStub type.
     */
    @java.lang.Override
    protected RetrieveServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RetrieveServiceStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once. The observer later gets onNext and then onCompleted, or
     * onError if the call fails.
     */
    public void get(cz.o2.proxima.proto.service.Rpc.GetRequest request,
        io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.GetResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The response arrives on responseObserver just as it does for get.
     */
    public void listAttributes(cz.o2.proxima.proto.service.Rpc.ListRequest request,
        io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.ListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListAttributesMethod(), getCallOptions()), request, responseObserver);
    }

    public void begin(cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest request,
        io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse> responseObserver) {
      // Every call asks the channel for a new ClientCall carrying this stub's current call
      // options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBeginMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * Service for retrieve requests.
   * </pre>
   */
  public static final class RetrieveServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RetrieveServiceBlockingStub> {
    /**
     * Private, so instances come only from newBlockingStub or from build.
     */
    private RetrieveServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps copies made with changed call options typed as the blocking stub.
     */
    @java.lang.Override
    protected RetrieveServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RetrieveServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits until the single response arrives. A failed call is thrown as an unchecked gRPC status
     * exception instead of being returned.
     */
    public cz.o2.proxima.proto.service.Rpc.GetResponse get(cz.o2.proxima.proto.service.Rpc.GetRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMethod(), getCallOptions(), request);
    }

    /**
     * Blocks in the same way as get.
     */
    public cz.o2.proxima.proto.service.Rpc.ListResponse listAttributes(cz.o2.proxima.proto.service.Rpc.ListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListAttributesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks in the same way as get and returns the BeginTransactionResponse directly.
     */
    public cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse begin(cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBeginMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * Service for retrieve requests.
   * </pre>
   */
  public static final class RetrieveServiceFutureStub extends io.grpc.stub.AbstractFutureStub<RetrieveServiceFutureStub> {
    /**
     * Private, so instances come only from newFutureStub or from build.
     */
    private RetrieveServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps copies made with changed call options typed as the future stub.
     */
    @java.lang.Override
    protected RetrieveServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RetrieveServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns right away. The future completes with the response or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<cz.o2.proxima.proto.service.Rpc.GetResponse> get(
        cz.o2.proxima.proto.service.Rpc.GetRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMethod(), getCallOptions()), request);
    }

    /**
     * Works the same way as the future-style get.
     */
    public com.google.common.util.concurrent.ListenableFuture<cz.o2.proxima.proto.service.Rpc.ListResponse> listAttributes(
        cz.o2.proxima.proto.service.Rpc.ListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListAttributesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse> begin(
        cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest request) {
      // The call starts when the method runs, not when the caller reads the future.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBeginMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids connect bindService to the switch in MethodHandlers.invoke. Each must be unique, and
   * each must appear in both places.
   */
  private static final int METHODID_GET = 0;
  private static final int METHODID_LIST_ATTRIBUTES = 1;
  private static final int METHODID_BEGIN = 2;

  /**
   * Implements all four server handler shapes that ServerCalls accepts. bindService only ever uses
   * it through asyncUnaryCall, as a UnaryMethod.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives the dispatched calls; one handler exists per bound method,
     * and all of them share this instance.
     */
    private final RetrieveServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(RetrieveServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService builds each handler with the id whose
     * descriptor has the matching request and response types. Tracing one case: a get request
     * reaches case 0, which casts it to GetRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET:
          serviceImpl.get((cz.o2.proxima.proto.service.Rpc.GetRequest) request,
              (io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.GetResponse>) responseObserver);
          break;
        case METHODID_LIST_ATTRIBUTES:
          serviceImpl.listAttributes((cz.o2.proxima.proto.service.Rpc.ListRequest) request,
              (io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.ListResponse>) responseObserver);
          break;
        case METHODID_BEGIN:
          serviceImpl.begin((cz.o2.proxima.proto.service.Rpc.BeginTransactionRequest) request,
              (io.grpc.stub.StreamObserver<cz.o2.proxima.proto.service.Rpc.BeginTransactionResponse>) responseObserver);
          break;
        // Only reached by an id that bindService never passes in. The AssertionError makes such a
        // mismatch fail loudly.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point. The service declares no streaming methods, so every id falls
     * through to the default.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Both suppliers read the file-level schema from Rpc.getDescriptor(). getServiceDescriptor looks
   * up "RetrieveService" in that file, and that lookup returns null if the file has no service by
   * that name.
   */
  private static abstract class RetrieveServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    RetrieveServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return cz.o2.proxima.proto.service.Rpc.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("RetrieveService");
    }
  }

  /**
   * Attached only to the whole-service descriptor; it adds nothing to the shared base lookups.
   */
  private static final class RetrieveServiceFileDescriptorSupplier
      extends RetrieveServiceBaseDescriptorSupplier {
    RetrieveServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor so tools such as reflection can reach the proto definition
   * of that one method.
   */
  private static final class RetrieveServiceMethodDescriptorSupplier
      extends RetrieveServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    RetrieveServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    /**
     * Finds the method by the name given at construction, for example "listAttributes". A name
     * missing from the proto gives null.
     */
    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * The cached service descriptor, published through the volatile field with the same
   * double-checked pattern as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once from all three method descriptors. The getters it calls
   * inside the lock lock the same class monitor, and Java monitors are reentrant, so a first call
   * that builds everything does not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RetrieveServiceGrpc.class) {
        // Rereads the field under the lock, because another thread may have finished building it
        // after the unlocked check.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new RetrieveServiceFileDescriptorSupplier())
              .addMethod(getGetMethod())
              .addMethod(getListAttributesMethod())
              .addMethod(getBeginMethod())
              .build();
        }
      }
    }
    // Returns the same descriptor instance to every caller once it exists.
    return result;
  }
}
