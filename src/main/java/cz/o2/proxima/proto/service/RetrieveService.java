package cz.o2.proxima.proto.service;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the retrieve requests from an in-memory store of string values, each addressed by
 * entity, key and attribute, loaded from a data file; its {@link #main} starts the server.
 */
public class RetrieveService extends RetrieveServiceGrpc.RetrieveServiceImplBase {

  /** Values by entity, key and attribute; linked maps keep the data file's order for listing. */
  private final Map<String, Map<String, Map<String, String>>> store;

  /** Ids of the transactions that begin answered; calls may come on several threads. */
  private final Set<String> transactions = ConcurrentHashMap.newKeySet();

  RetrieveService(Map<String, Map<String, Map<String, String>>> store) {
    this.store = store;
  }

  /**
   * Starts the server with arguments {@code <port> <data-file>} and waits for its termination.
   */
  public static void main(String[] args) throws IOException, InterruptedException {
    if (args.length != 2) {
      System.err.println("usage: java -jar retrieve-service.jar <port> <data-file>");
      System.exit(1);
    }
    Server server = start(Integer.parseInt(args[0]), Path.of(args[1]));
    System.out.println("RetrieveService listening on port " + server.getPort());
    server.awaitTermination();
  }

  /**
   * Loads the data file and starts a server with the service on the port (0 takes a free one).
   *
   * @throws IOException when the file can't be read, has a malformed line, or the port can't be
   *     bound
   */
  public static Server start(int port, Path dataFile) throws IOException {
    return ServerBuilder.forPort(port)
        .addService(new RetrieveService(load(dataFile)))
        .build()
        .start();
  }

  /**
   * Reads lines of {@code entity key attribute value}, separated by whitespace, the value being
   * the rest of the line; blank lines are skipped.
   */
  static Map<String, Map<String, Map<String, String>>> load(Path dataFile) throws IOException {
    Map<String, Map<String, Map<String, String>>> store = new LinkedHashMap<>();
    List<String> lines = Files.readAllLines(dataFile, StandardCharsets.UTF_8);
    for (int i = 0; i < lines.size(); i++) {
      String line = lines.get(i).strip();
      if (line.isEmpty()) {
        continue;
      }
      String[] fields = line.split("\\s+", 4);
      if (fields.length < 4) {
        throw new IOException(dataFile + " line " + (i + 1)
            + ": expected entity, key, attribute and value");
      }
      store.computeIfAbsent(fields[0], entity -> new LinkedHashMap<>())
          .computeIfAbsent(fields[1], key -> new LinkedHashMap<>())
          .put(fields[2], fields[3]);
    }
    return store;
  }

  @Override
  public void get(Rpc.GetRequest request, StreamObserver<Rpc.GetResponse> responseObserver) {
    if (!knownTransaction(request.getTransactionId(), responseObserver)) {
      return;
    }
    String value = attributes(request.getEntity(), request.getKey()).get(request.getAttribute());
    if (value == null) {
      responseObserver.onError(Status.NOT_FOUND
          .withDescription("no value for entity " + request.getEntity() + ", key "
              + request.getKey() + ", attribute " + request.getAttribute())
          .asRuntimeException());
      return;
    }
    responseObserver.onNext(Rpc.GetResponse.newBuilder().setValue(value).build());
    responseObserver.onCompleted();
  }

  @Override
  public void listAttributes(
      Rpc.ListRequest request, StreamObserver<Rpc.ListResponse> responseObserver) {
    if (!knownTransaction(request.getTransactionId(), responseObserver)) {
      return;
    }
    Rpc.ListResponse.Builder response = Rpc.ListResponse.newBuilder();
    attributes(request.getEntity(), request.getKey()).forEach((attribute, value) ->
        response.addValues(Rpc.ListResponse.AttributeValue.newBuilder()
            .setAttribute(attribute)
            .setValue(value)));
    responseObserver.onNext(response.build());
    responseObserver.onCompleted();
  }

  @Override
  public void begin(Rpc.BeginTransactionRequest request,
      StreamObserver<Rpc.BeginTransactionResponse> responseObserver) {
    String transactionId = UUID.randomUUID().toString();
    transactions.add(transactionId);
    responseObserver.onNext(
        Rpc.BeginTransactionResponse.newBuilder().setTransactionId(transactionId).build());
    responseObserver.onCompleted();
  }

  /** The attributes of (entity, key), empty where the store lacks either. */
  private Map<String, String> attributes(String entity, String key) {
    return store.getOrDefault(entity, Map.of()).getOrDefault(key, Map.of());
  }

  /**
   * An empty id reads outside any transaction; one that this service never began fails the call
   * with FAILED_PRECONDITION, and false tells the caller that the call has ended.
   */
  private boolean knownTransaction(String transactionId, StreamObserver<?> responseObserver) {
    if (transactionId.isEmpty() || transactions.contains(transactionId)) {
      return true;
    }
    responseObserver.onError(Status.FAILED_PRECONDITION
        .withDescription("unknown transaction " + transactionId)
        .asRuntimeException());
    return false;
  }
}
