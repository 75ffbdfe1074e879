// Stands in for the app's backend server (backend.example, api.example, orders.example,
// orders-api.example, feedback-server.example, menu-server.example: one server answers all six).
// HTTPS on 127.0.0.1:443 with target/backend-key.p12 (made by start.sh). Places, menus and the
// lowest supported app version come from data/, pictures from data/pictures/. Devices, card tokens,
// orders, bookings, suggestions and log lines live in target/backend-state.json (env
// BACKEND_STATE), read on each request and written after each change, so a person can set an
// order's Status there: t approved, f rejected (with Comments), d delivered; and raise the lowest
// version with an "app" object ({"LowestVersion": ...}) in place of data/app.json's.
'use strict';
const fs = require('fs');
const path = require('path');
const https = require('https');
const crypto = require('crypto');

const root = path.join(__dirname, '..', '..');
const dataDir = path.join(__dirname, 'data');
const picDir = path.join(dataDir, 'pictures');
const stateFile = process.env.BACKEND_STATE || path.join(root, 'target', 'backend-state.json');
const keyFile = process.env.BACKEND_KEY || path.join(root, 'target', 'backend-key.p12');
const port = Number(process.env.BACKEND_PORT || 443);

const readJson = (f) => JSON.parse(fs.readFileSync(f, 'utf8'));
const data = (name) => readJson(path.join(dataDir, name + '.json'));

function loadState() {
    let s = {};
    try { s = readJson(stateFile); } catch (e) { /* none yet */ }
    for (const k of ['devices']) s[k] = s[k] || {};
    for (const k of ['orders', 'bookings', 'suggestions', 'log']) s[k] = s[k] || [];
    return s;
}

function saveState(s) {
    fs.mkdirSync(path.dirname(stateFile), { recursive: true });
    fs.writeFileSync(stateFile + '.tmp', JSON.stringify(s, null, 2));
    fs.renameSync(stateFile + '.tmp', stateFile);
}

// The app's timestamp format, yyyy-MM-ddTHH:mm:ss, read in GMT.
const uts = (d) => d.toISOString().slice(0, 19);

// A picture name from the data as the app reads it: [{Id, LastUpdate}], LastUpdate the file's
// modification time. No such file gives no pictures.
function pictures(name) {
    if (!name) return [];
    try {
        return [{ Id: name, LastUpdate: uts(fs.statSync(path.join(picDir, name + '.png')).mtime) }];
    } catch (e) { return []; }
}

const str = (v) => (v === undefined || v === null) ? '' : String(v);

function placeJson(p) {
    return {
        Id: str(p.Id), Name: p.Name, Description: p.Description, City: p.City, Address: p.Address,
        OpenningHours: p.OpenningHours, Phones: p.Phones || [], GPSCoordinates: p.GPSCoordinates,
        IsOpened: !!p.IsOpened, Published: !!p.Published, KosherPlace: !!p.KosherPlace,
        EnableTableOrder: !!p.EnableTableOrder, UpdateTimeStamp: p.UpdateTimeStamp,
        OrderTypes: (p.OrderTypes || []).map((t) => ({
            OrderTypeId: str(t.OrderTypeId), Description: t.Description, FreeFromPrice: str(t.FreeFromPrice),
            AdditionalPrice: str(t.AdditionalPrice), Message: str(t.Message), IsActive: !!t.IsActive })),
        Tables: (p.Tables || []).map((t) => ({ Id: str(t.Id), TableNumber: str(t.TableNumber), NumberOfSeats: t.NumberOfSeats | 0 })),
        TableTypes: (p.TableTypes || []).map((t) => ({ Id: str(t.Id), Title: t.Title })),
        Pictures: pictures(p.Picture),
    };
}

const optionGroupJson = (g) => ({
    Id: str(g.Id), Title: g.Title, Description: str(g.Description),
    OptionsList: (g.Options || []).map((o) => ({
        Id: str(o.Id), Title: o.Title, Description: str(o.Description),
        AdditionalPrice: Number(o.AdditionalPrice || 0), IsDefault: !!o.IsDefault })),
});

// The menus go out in the data's order; the app reverses them into right-to-left tabs and opens
// on the first.
function menusJson(menus) {
    return menus.map((m) => ({
        Name: m.Name,
        MenuSections: (m.Sections || []).map((s) => ({
            Titel: s.Title, Description: str(s.Description),
            MenuItems: (s.Items || []).map((i) => ({
                Id: str(i.Id), Title: i.Title, ShortDescription: str(i.ShortDescription),
                LongDescription: str(i.LongDescription), BasePrice: str(i.BasePrice),
                // Equal to BasePrice when there is no discount; the app then shows none.
                CheapPrice: str(i.CheapPrice === undefined ? i.BasePrice : i.CheapPrice),
                Url: str(i.Url),
                OrOptions: (i.OrOptions || []).map(optionGroupJson),
                AndOptions: (i.AndOptions || []).map(optionGroupJson),
                Pictures: pictures(i.Picture),
            })),
        })),
    }));
}

const findPlace = (id) => data('places').find((p) => str(p.Id) === id);

function menuItems(placeId) {
    const items = {};
    for (const m of data('menus')[placeId] || [])
        for (const s of m.Sections || [])
            for (const i of s.Items || []) items[str(i.Id)] = i;
    return items;
}

function versionAtLeast(v, lowest) {
    const a = str(v).split('.').map(Number), b = str(lowest).split('.').map(Number);
    if (!v || a.some(isNaN)) return false;
    for (let k = 0; k < Math.max(a.length, b.length); k++) {
        const x = a[k] || 0, y = b[k] || 0;
        if (x !== y) return x > y;
    }
    return true;
}

function luhn(num) {
    if (!/^\d{12,19}$/.test(num)) return false;
    let sum = 0;
    for (let k = 0; k < num.length; k++) {
        let d = num.charCodeAt(num.length - 1 - k) - 48;
        if (k % 2 === 1) { d *= 2; if (d > 9) d -= 9; }
        sum += d;
    }
    return sum % 10 === 0;
}

// The remarks parameter: for each item, its length, a comma and the text, with nothing between
// items ("5,hello0,3,abc").
function parseRemarks(s) {
    const out = [];
    let pos = 0;
    while (pos < s.length) {
        const comma = s.indexOf(',', pos);
        const n = parseInt(s.slice(pos, comma), 10);
        if (comma < 0 || isNaN(n)) break;
        out.push(s.substr(comma + 1, n));
        pos = comma + 1 + n;
    }
    return out;
}

function newOrderId(state) {
    for (;;) {
        const id = Array.from(crypto.randomBytes(6), (b) => '0123456789abcdefghijklmnopqrstuvwxyz'[b % 36]).join('');
        if (!state.orders.some((o) => o.Id === id)) return id;
    }
}

const tokenMatches = (state, devId, pin) => {
    const d = state.devices[devId];
    return !!(d && d.Token && pin && d.Token.LastFour === pin);
};

// GET /api/order/?id=<placeId>&uniquePhoneId&items&remarks&pin&paymentType&paymentTotal&customerName
// &customerPhoneNumber&customerEMail&orderType&orderTypeDetails&orderRemarks&tableNumber
// items: "<itemId>[_<optionId>]*" joined by ",", and-option ids with a leading "*".
// Answers the new id in quotes; "-1" when the place or an item or option isn't on its menu;
// "CLOSED" when the place is closed; "0" when the pin isn't the device's card token.
function placeOrder(q, req) {
    const state = loadState();
    const devId = q.get('uniquePhoneId') || req.headers.deviceid || '';
    const trans = req.headers.transid;
    // The app retries with the same TRANSID: a repeat gets the order already made.
    const again = trans && state.orders.find((o) => o.TransId === trans && o.DeviceId === devId);
    if (again) return again.Id;

    const placeId = q.get('id') || '';
    const place = findPlace(placeId);
    if (!place) return '-1';
    if (!place.IsOpened) return 'CLOSED';

    const menu = menuItems(placeId);
    const lines = (q.get('items') || '').split(',').filter((s) => s !== '');
    if (lines.length === 0) return '-1';
    const items = [];
    for (const line of lines) {
        const [itemId, ...optionIds] = line.split('_');
        const mi = menu[itemId];
        if (!mi) return '-1';
        const price = Number(mi.CheapPrice === undefined ? mi.BasePrice : mi.CheapPrice);
        const item = { ItemId: itemId, Title: mi.Title, Price: price, Options: [], Remarks: null };
        for (const oid of optionIds) {
            const and = oid.startsWith('*');
            const groups = and ? mi.AndOptions : mi.OrOptions;
            const id = and ? oid.slice(1) : oid;
            let opt = null;
            for (const g of groups || []) opt = opt || (g.Options || []).find((o) => str(o.Id) === id);
            if (!opt) return '-1';
            item.Options.push({ Id: oid, Title: opt.Title, AdditionalPrice: Number(opt.AdditionalPrice || 0) });
            item.Price += Number(opt.AdditionalPrice || 0);
        }
        items.push(item);
    }

    if (!tokenMatches(state, devId, q.get('pin'))) return '0';

    // Items with no remarks are left out by the app; they line up only when every item has some.
    const remarks = parseRemarks(q.get('remarks') || '');
    if (remarks.length === items.length) items.forEach((it, k) => { it.Remarks = remarks[k]; });

    const orderTypeId = q.get('orderType') || '';
    const type = (place.OrderTypes || []).find((t) => str(t.OrderTypeId) === orderTypeId);
    const sum = items.reduce((a, it) => a + it.Price, 0);
    // The app's fee rule: the additional price is added while the sum is under the free-from price.
    const fee = type && Number(type.FreeFromPrice || 0) > sum ? Number(type.AdditionalPrice || 0) : 0;

    const order = {
        Id: newOrderId(state), PlaceId: placeId, DeviceId: devId, TransId: trans || null,
        Status: 'n', Comments: '', Created: new Date().toISOString(),
        Items: items, ItemsRemarks: remarks.length === items.length ? undefined : remarks,
        OrderTypeId: orderTypeId, OrderType: type ? type.Description : null,
        OrderTypeDetails: q.get('orderTypeDetails'), TableNumber: q.get('tableNumber'),
        OrderRemarks: q.get('orderRemarks') || '',
        Total: sum + fee, ShipmentFee: fee, PaymentTotal: q.get('paymentTotal'), PaymentType: q.get('paymentType'),
        Customer: { Name: q.get('customerName'), Phone: q.get('customerPhoneNumber'), EMail: q.get('customerEMail') },
    };
    state.orders.push(order);
    saveState(state);
    return order.Id;
}

function handle(req, u) {
    const q = u.searchParams;
    const p = u.pathname.toLowerCase().replace(/\/+$/, '');
    const devHeader = req.headers.deviceid || null;
    let m;

    if (p === '/api/places') return { json: data('places').map(placeJson) };

    if (/^\/api\/places\/[^/]+$/.test(p)) {
        const id = decodeURIComponent(u.pathname.split('/')[3]);
        const menus = findPlace(id) && data('menus')[id];
        return menus ? { json: menusJson(menus) } : null;
    }

    if ((m = /^\/api\/pictures\/([\w-]+)$/.exec(u.pathname.replace(/\/+$/, '')))) {
        const f = path.join(picDir, m[1] + '.png');
        return fs.existsSync(f) ? { png: fs.readFileSync(f) } : null;
    }

    if (p === '/api/mobiledevice') {
        const app = Object.assign(data('app'), loadState().app);
        const id = q.get('DeviceUniqueId') || devHeader;
        const version = q.get('deviceQbVersion') || '';
        if (id) {
            const state = loadState();
            const d = state.devices[id] || {};
            Object.assign(d, { RegistrationId: q.get('DeviceRegistrationId'), PhoneNumber: q.get('PhoneNumber'),
                Kind: q.get('deviceKind'), Version: version, LastSeen: new Date().toISOString() });
            state.devices[id] = d;
            saveState(state);
        }
        return { json: { VersionOK: versionAtLeast(version, app.LowestVersion), Link: app.UpdateLink } };
    }

    if (p === '/api/querty/createtoken') {
        const id = q.get('devId') || devHeader;
        const num = (q.get('cardNumber') || '').replace(/[\s-]/g, '');
        const month = parseInt(q.get('cardValidityMonth'), 10);
        let year = parseInt(q.get('cardValidityYear'), 10);
        if (year < 100) year += 2000;
        const now = new Date();
        const notPast = month >= 1 && month <= 12 &&
            (year > now.getFullYear() || (year === now.getFullYear() && month >= now.getMonth() + 1));
        const name = (q.get('CardOwnerName') || '').trim();
        if (!id || !luhn(num) || !notPast || !name) return { json: false };
        const state = loadState();
        const d = state.devices[id] || {};
        d.Token = { LastFour: num.slice(-4), Month: month, Year: year, OwnerName: name,
            Email: q.get('email') || '', SocialNumber: q.get('socialNumber') || '', Created: now.toISOString() };
        state.devices[id] = d;
        saveState(state);
        return { json: true };
    }

    if (p === '/api/order') {
        if (q.has('orderid')) {
            const state = loadState();
            const o = state.orders.find((x) => x.Id === q.get('orderid') && x.PlaceId === q.get('placeId'));
            if (q.get('cancel') === 't') {
                if (!o || o.Status !== 'n') return { json: false };
                o.Status = 'c';
                o.Cancelled = new Date().toISOString();
                saveState(state);
                return { json: true };
            }
            return o ? { json: { Status: o.Status, Comments: str(o.Comments) } } : null;
        }
        if (q.has('id')) return { json: placeOrder(q, req) };
        return null;
    }

    if (p === '/api/tip') {
        const state = loadState();
        const o = state.orders.find((x) => x.Id === q.get('orderid') && x.PlaceId === q.get('placeId'));
        const amount = Number(q.get('tipamount'));
        if (!o || o.Status !== 'd' || !(amount > 0) || !tokenMatches(state, o.DeviceId, q.get('pin')))
            return { json: false };
        o.Status = 'tip';
        o.Tip = amount;
        saveState(state);
        return { json: true };
    }

    if (p === '/api/terminal/orderbyemail') {
        const place = findPlace(q.get('placeId') || '');
        if (!place || !place.EnableTableOrder) return { json: false };
        const state = loadState();
        const type = (place.TableTypes || []).find((t) => str(t.Id) === q.get('tableTypeId'));
        state.bookings.push({ PlaceId: str(place.Id), DeviceId: devHeader, Name: q.get('name'), Seats: q.get('seats'),
            Date: [q.get('year'), q.get('month'), q.get('day')].join('-'), Time: q.get('hour') + ':' + q.get('minute'),
            CustomerEmail: q.get('customerEmail'), UserPhone: q.get('userPhone'),
            TableTypeId: q.get('tableTypeId'), TableType: type ? type.Title : null, Created: new Date().toISOString() });
        saveState(state);
        return { json: true };
    }

    if (p === '/api/placesuggest') {
        const name = (q.get('placeName') || '').trim();
        if (!name) return { json: false };
        const state = loadState();
        state.suggestions.push({ DeviceId: q.get('uniquePhoneId') || devHeader, UserMail: q.get('userMail'),
            PlaceName: name, PlaceAddress: q.get('placeAddress'), PlacePhoneNumbers: q.get('placePhoneNumbers'),
            Created: new Date().toISOString() });
        saveState(state);
        return { json: true };
    }

    if (p === '/api/log') {
        const state = loadState();
        state.log.push({ DeviceId: devHeader, SrcApp: q.get('srcApp'), SrcFun: q.get('srcFun'),
            Message: q.get('message'), Created: new Date().toISOString() });
        saveState(state);
        return { json: true };
    }
    return null;
}

const server = https.createServer({ pfx: fs.readFileSync(keyFile), passphrase: process.env.BACKEND_KEY_PASS || 'qbstubpass' }, (req, res) => {
    let status = 200, body, type;
    try {
        const u = new URL(req.url, 'https://' + (req.headers.host || 'backend.example'));
        const r = req.method === 'GET' ? handle(req, u) : undefined;
        if (r === undefined) { status = 405; body = 'method not allowed'; type = 'text/plain'; }
        else if (r === null) { status = 404; body = 'not found'; type = 'text/plain'; }
        else if (r.png) { body = r.png; type = 'image/png'; }
        else { body = JSON.stringify(r.json); type = 'application/json; charset=utf-8'; }
    } catch (e) {
        status = 500; body = 'error'; type = 'text/plain';
        console.error(e);
    }
    // The card number never goes to the log.
    console.log(new Date().toISOString(), req.method, req.headers.host, req.url.replace(/(cardNumber=)[^&]*/i, '$1****'), status);
    res.writeHead(status, { 'Content-Type': type, 'Content-Length': Buffer.byteLength(body) });
    res.end(body);
});
server.listen(port, '127.0.0.1', () => console.log('backend stand-in on 127.0.0.1:' + port + ', state in ' + stateFile));
