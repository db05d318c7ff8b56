/*
 * Runs the retrieve service end to end: before each test a fresh server starts on a free port with
 * a data file written into a temporary directory, and a plaintext channel connects to it; both are
 * shut down afterwards. The tests call the service through the blocking, future and async stubs.
 * They check stored values, the file order of listed attributes, NOT_FOUND for a missing
 * attribute, FAILED_PRECONDITION for an unknown transaction id, and refusal of a data line that is
 * too short.
 */
package cz.o2.proxima.proto.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the real server as main does, on a free port and a data file written here, and calls it
 * through the committed stubs.
 */
class RetrieveServiceTest {

  @TempDir
  Path dir;

  private Server server;
  private ManagedChannel channel;

  @BeforeEach
  void startServer() throws IOException {
    // Load skips the blank line, and "Alice  Smith" keeps its double space because the split stops
    // at four fields, leaving the rest of the line as the value.
    Path data = Files.writeString(dir.resolve("data.txt"), String.join("\n",
        "user alice name Alice  Smith",
        "",
        "user alice email alice@example.com",
        "user bob name Bob"));
    // Port 0 makes the server take a free port, and getPort then reports the bound one for the
    // channel.
    server = RetrieveService.start(0, data);
    channel = ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
  }

  @AfterEach
  void stopServer() throws InterruptedException {
    // The channel closes before the server, each waiting up to five seconds, so the next test
    // starts from nothing.
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  @Test
  void getAnswersTheValueOrNotFound() {
    RetrieveServiceGrpc.RetrieveServiceBlockingStub stub =
        RetrieveServiceGrpc.newBlockingStub(channel);
    // An empty transaction id reads outside any transaction, so no begin is needed here.
    assertEquals("Alice  Smith", stub.get(get("user", "alice", "name", "")).getValue());
    StatusRuntimeException missing = assertThrows(StatusRuntimeException.class,
        () -> stub.get(get("user", "bob", "email", "")));
    assertEquals(Status.Code.NOT_FOUND, missing.getStatus().getCode());
    assertTrue(missing.getStatus().getDescription().contains("email"));
  }

  @Test
  void listAttributesAnswersThePairsInFileOrder() throws Exception {
    RetrieveServiceGrpc.RetrieveServiceFutureStub stub = RetrieveServiceGrpc.newFutureStub(channel);
    Rpc.ListResponse alice = stub.listAttributes(list("user", "alice")).get(5, TimeUnit.SECONDS);
    // Alice's name line comes before her email line in the file, and the linked maps keep that
    // order.
    assertEquals(List.of("name=Alice  Smith", "email=alice@example.com"),
        alice.getValuesList().stream()
            .map(pair -> pair.getAttribute() + "=" + pair.getValue())
            .collect(Collectors.toList()));
    // An unknown entity falls back to an empty map, so the answer is an empty list rather than an
    // error.
    assertEquals(0, stub.listAttributes(list("user", "carol"))
        .get(5, TimeUnit.SECONDS).getValuesCount());
  }

  @Test
  void beginAnswersNewIdsThatReadsMayName() throws Exception {
    RetrieveServiceGrpc.RetrieveServiceStub stub = RetrieveServiceGrpc.newStub(channel);
    String first = begin(stub);
    // Each begin draws a random UUID, so two calls answer different ids.
    assertNotEquals(first, begin(stub));
    RetrieveServiceGrpc.RetrieveServiceBlockingStub blocking =
        RetrieveServiceGrpc.newBlockingStub(channel);
    // An id that begin answered passes the transaction check.
    assertEquals("Bob", blocking.get(get("user", "bob", "name", first)).getValue());
    StatusRuntimeException unknown = assertThrows(StatusRuntimeException.class,
        () -> blocking.get(get("user", "bob", "name", "never-begun")));
    assertEquals(Status.Code.FAILED_PRECONDITION, unknown.getStatus().getCode());
  }

  @Test
  void startRefusesALineOfFewerThanFourFields() throws IOException {
    Path data = Files.writeString(dir.resolve("short.txt"), "user alice name Alice\nuser bob name\n");
    IOException error = assertThrows(IOException.class, () -> RetrieveService.start(0, data));
    assertTrue(error.getMessage().contains("line 2"), error.getMessage());
  }

  private static Rpc.GetRequest get(
      String entity, String key, String attribute, String transactionId) {
    return Rpc.GetRequest.newBuilder().setEntity(entity).setKey(key).setAttribute(attribute)
        .setTransactionId(transactionId).build();
  }

  private static Rpc.ListRequest list(String entity, String key) {
    return Rpc.ListRequest.newBuilder().setEntity(entity).setKey(key).build();
  }

  /** Calls begin through the async stub and waits for the id it answers. */
  private static String begin(RetrieveServiceGrpc.RetrieveServiceStub stub) throws Exception {
    // The future turns the async callbacks into a result the test can wait on; an error completes
    // it exceptionally, so get throws at once instead of waiting out the timeout.
    CompletableFuture<String> id = new CompletableFuture<>();
    stub.begin(Rpc.BeginTransactionRequest.getDefaultInstance(),
        new StreamObserver<Rpc.BeginTransactionResponse>() {
          @Override
          public void onNext(Rpc.BeginTransactionResponse response) {
            id.complete(response.getTransactionId());
          }

          @Override
          public void onError(Throwable error) {
            id.completeExceptionally(error);
          }

          @Override
          public void onCompleted() {}
        });
    return id.get(5, TimeUnit.SECONDS);
  }
}
