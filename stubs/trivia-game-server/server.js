// Stand-in for the live trivia game server that the SDK's SocketIO connects to (the contest's ws_url,
// path /v2/). socket.io 2.x speaks the protocol of the socket.io-client 1.x that the SDK uses.
// It runs one contest from a script of questions (contest.json beside it, or the file named as the
// first argument): sends each question, takes answers and revivals, sends every player a status
// computed from the answers it got, then winners_v2 and contest_end. It prints "listening <port>",
// then one line per event it receives ("<event> <json>").
const fs = require('fs');
const path = require('path');
const http = require('http');

const script = JSON.parse(fs.readFileSync(process.argv[2] || path.join(__dirname, 'contest.json'), 'utf8'));
const server = http.createServer();
// A short ping interval keeps the SDK's 6 s no-event watchdog from reconnecting in quiet times.
const io = require('socket.io')(server, { path: '/v2', pingInterval: 2000, pingTimeout: 5000 });

const GAME = { FIRST: 10, IN_PROGRESS: 20, LAST: 30, OVER: 40 };
const USER = { IN_PROGRESS: 10, VIEWER: 20, LOST: 30, WINNER: 40 };
const players = new Map(); // Device-Id header (else socket id) -> player
let current = null; // the open question: { q, rank, sentAt, answers: Map(player key -> option uid) }
let closedQuestions = 0;
let running = false;

const sleep = (ms) => new Promise((resolve) => setTimeout(resolve, ms));
const log = (event, data) => console.log(event + ' ' + JSON.stringify(data));
const sockets = () => Object.values(io.sockets.sockets);
const keyOf = (socket) => socket.handshake.headers['device-id'] || socket.id;

function playerOf(socket) {
  const key = keyOf(socket);
  if (!players.has(key)) {
    players.set(key, {
      key, name: 'player' + (players.size + 1), coins: script.start_coins || 0, won: 0, correct: 0,
      // Who joins after a question has closed only watches.
      status: closedQuestions > 0 ? USER.VIEWER : USER.IN_PROGRESS, revived: false, reviveOffer: null,
    });
  }
  return players.get(key);
}

function questionFor(p) {
  const { q, rank } = current;
  const n = script.questions.length;
  return {
    uid: q.uid, text: q.text, question_rank: rank, question_type: 'normal-question',
    options: q.options.map((o, i) => ({ uid: o.uid, text: o.text, rank: i + 1 })),
    answer_revealed_after: script.answer_revealed_after, answer_status_after: script.answer_status_after,
    reward_coins: script.reward_coins, contest_status: rank === 1 ? GAME.FIRST : rank === n ? GAME.LAST : GAME.IN_PROGRESS,
    user_status: p.status, can_answer: p.status === USER.IN_PROGRESS, user_answer: current.answers.get(p.key) || '',
  };
}

function sendStatus(last) {
  const { q, answers } = current;
  const answer_dist = q.options.map((o) => ({ option_uid: o.uid, count: [...answers.values()].filter((a) => a === o.uid).length }));
  const revival = script.revival;
  const results = new Map();
  for (const p of players.values()) {
    const answer = answers.get(p.key) || null;
    const playing = p.status === USER.IN_PROGRESS;
    const correct = playing && answer === q.correct;
    if (correct) { p.coins += script.reward_coins; p.correct++; }
    if (playing && !correct) p.status = USER.LOST;
    p.reviveOffer = playing && !correct && !last && revival && !p.revived && p.coins >= revival.coins_required ? q.uid : null;
    results.set(p.key, { answer, correct });
  }
  if (last) {
    const winners = [...players.values()].filter((p) => p.status === USER.IN_PROGRESS);
    winners.forEach((p) => { p.status = USER.WINNER; p.won = script.prize / winners.length; });
  }
  for (const socket of sockets()) {
    const p = playerOf(socket);
    const r = results.get(p.key) || { answer: null, correct: false };
    socket.emit('status', {
      uid: script.contest_uid, status: last ? GAME.OVER : GAME.IN_PROGRESS, reward_coins: script.reward_coins,
      next_question_after: script.next_question_after,
      question_stats: { question_uid: q.uid, total_answer: answers.size, correct_option_uid: q.correct, answer_dist },
      user_contest_status: {
        status: p.status, current_coins: p.coins, is_correct: r.correct, user_answer: r.answer, won: p.won,
        total_correct_answers: p.correct,
      },
      revival_status: p.reviveOffer ? {
        can_revive: true, coins_required: revival.coins_required, timeout: revival.timeout,
        coins_after_revival: p.coins - revival.coins_required,
      } : null,
    });
  }
}

async function runContest() {
  await sleep(script.start_after_ms);
  const n = script.questions.length;
  for (let i = 0; i < n; i++) {
    current = { q: script.questions[i], rank: i + 1, sentAt: Date.now(), answers: new Map() };
    players.forEach((p) => { p.reviveOffer = null; });
    for (const socket of sockets()) socket.emit('question', questionFor(playerOf(socket)));
    await sleep(script.answer_status_after);
    closedQuestions++;
    sendStatus(i === n - 1);
    // The next question waits for an offered revive card to run out.
    const offered = [...players.values()].some((p) => p.reviveOffer);
    if (i < n - 1) await sleep(Math.max(script.next_question_after, offered ? script.revival.timeout * 1000 + 1000 : 0));
  }
  await sleep(script.winners_after);
  const winners = [...players.values()].filter((p) => p.status === USER.WINNER);
  io.emit('winners_v2', {
    winners: winners.map((p) => ({ uid: p.key, username: p.name, avatar: '', won: p.won })), total_winners: winners.length,
  });
  await sleep(script.end_after);
  io.emit('contest_end', { contest_uid: script.contest_uid });
}

io.on('connection', (socket) => {
  const p = playerOf(socket);
  log('connect', { device_id: socket.handshake.headers['device-id'] || null, authorization: socket.handshake.headers.authorization || null });
  io.emit('count_change', { numUsers: sockets().length });
  if (current && Date.now() < current.sentAt + script.answer_status_after) socket.emit('question', questionFor(p));
  if (!running) { running = true; runContest(); }

  socket.on('answer', (data) => {
    log('answer', data);
    const open = current && data.question_uid === current.q.uid && Date.now() <= current.sentAt + script.answer_revealed_after + 1000;
    if (open && p.status === USER.IN_PROGRESS && !current.answers.has(p.key)) {
      current.answers.set(p.key, data.option_uid);
      socket.emit('answer_response', { success: true });
    } else {
      socket.emit('answer_response', { error: { message: 'Answer not accepted' } });
    }
  });
  socket.on('revived', (data) => {
    log('revived', data);
    const ok = p.reviveOffer !== null && p.reviveOffer === data.question_uid;
    if (ok) {
      p.coins -= script.revival.coins_required;
      p.status = USER.IN_PROGRESS;
      p.revived = true;
      p.reviveOffer = null;
    }
    socket.emit('revival_response', { success: ok });
  });
  socket.on('disconnect', () => io.emit('count_change', { numUsers: sockets().length }));
});

server.listen(Number(process.env.PORT || 0), () => console.log('listening ' + server.address().port));
